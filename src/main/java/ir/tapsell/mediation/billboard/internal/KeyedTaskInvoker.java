/*
 * Calls the bound SuspendEntryAction whenever the incoming string equals the stored key.
 * Non-matching keys are ignored, and Unit is returned.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class KeyedTaskInvoker extends Lambda implements Function1 {


    public final String key;
    public final SuspendEntryAction action;

    public KeyedTaskInvoker(String key, SuspendEntryAction action) {
        super(1);
        this.key = key;
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        String key = (String) o;
        // Comparison is case-sensitive, because String.equals is used.
        if (key.equals(this.key)) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

}
