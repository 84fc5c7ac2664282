package unnamed;

import android.app.Application;

import ir.tapsell.sdk.TapsellPlatformController;

/**
 * Runnable that the shrinker merged: kind 25 starts the SDK set-up in the background by asking for
 * the advertising id (AdIdCallback then finishes the set-up).
 */
public final class SdkInitTask implements Runnable {
    public final Object context;
    public final int kind;
    public final Object value;

    public SdkInitTask(Object context, int kind, Object value) {
        this.context = context;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only kind 25 is handled; other kinds throw IllegalStateException when the task runs.
        switch (this.kind) {
            case 25:
                // context must be an Application, not just any Context, and value a String, or the
                // casts fail.
                TapsellPlatformController.initAdvertisingId((Application) this.context, (String) this.value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
