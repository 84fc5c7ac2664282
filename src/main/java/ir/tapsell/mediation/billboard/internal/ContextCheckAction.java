/*
 * Zero-argument function that, when invoked, calls runCheck on its helper for the stored context
 * only if the helper's needsCheck returns true for that context.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContextCheckAction extends Lambda implements Function0 {
    public final ContextCheckHelper helper;
    public final Context context;

    public ContextCheckAction(ContextCheckHelper helper, Context context) {
        super(0);
        this.helper = helper;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (helper.needsCheck(context)) {
            helper.runCheck(context);
        }
        return Unit.INSTANCE;
    }
}
