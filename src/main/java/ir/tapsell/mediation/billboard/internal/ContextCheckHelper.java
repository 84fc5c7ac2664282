package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

/**
 * An element that acts on an outside trigger (the device back button) only while it can be seen
 * in the given context; ContextCheckAction asks needsCheck first and runs runCheck only then.
 */
public interface ContextCheckHelper {

    boolean needsCheck(Context context);

    /**
     * Called only after needsCheck returned true for the same context.
     */
    void runCheck(Context context);
}
