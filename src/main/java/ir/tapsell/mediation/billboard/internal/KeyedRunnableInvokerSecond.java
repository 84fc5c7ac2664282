/*
 * Runs the held no-argument action only when the incoming string matches the stored key, and
 * returns Unit in all cases.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyedRunnableInvokerSecond extends Lambda implements Function1 {


    public final String key;
    public final Lambda action;

    public KeyedRunnableInvokerSecond(String key, Function0 action) {
        super(1);
        this.key = key;
        // Only Lambda-based Function0 values are accepted. Any other implementation fails this
        // cast at construction.
        this.action = (Lambda) action;
    }

    @Override
    public Object invoke(Object o) {
        String key = (String) o;
        if (key.equals(this.key)) {
            ((Function0) action).invoke();
        }
        return Unit.INSTANCE;
    }

}
