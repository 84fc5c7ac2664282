/*
 * Runs an ElementAction only when the string passed in equals the bound key, and returns Unit
 * either way.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class KeyedActionInvoker extends Lambda implements Function1 {


    public final String key;
    public final ElementAction action;

    public KeyedActionInvoker(String key, ElementAction action) {
        super(1);
        this.key = key;
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        String key = (String) o;
        // A null argument throws here, since equals is called on it.
        if (key.equals(this.key)) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

}
