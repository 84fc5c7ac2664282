/*
 * Key filter for a plain Function0 action: the action runs only when the given string equals the
 * stored key.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyedRunnableInvoker extends Lambda implements Function1 {


    public final String key;
    public final Lambda action;

    public KeyedRunnableInvoker(String key, Function0 action) {
        super(1);
        this.key = key;
        // The cast requires the action to be a Lambda subclass, otherwise construction throws
        // ClassCastException.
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
