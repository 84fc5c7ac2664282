/*
 * Invokes the bound ResumeTimerAction when its argument matches the key. Any other key is ignored.
 * Unit is always returned.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class KeyedResumeTimerInvoker extends Lambda implements Function1 {


    public final String key;
    public final ResumeTimerAction action;

    public KeyedResumeTimerInvoker(String key, ResumeTimerAction action) {
        super(1);
        this.key = key;
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        String key = (String) o;
        // The argument must be a non-null String, or the cast or equals call fails.
        if (key.equals(this.key)) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

}
