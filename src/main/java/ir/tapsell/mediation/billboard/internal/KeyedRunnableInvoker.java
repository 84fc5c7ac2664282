package ir.tapsell.mediation.billboard.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;
import unnamed.tu0;

/**
 * Runs the wrapped action only when the invoked key equals this key; other keys are ignored.
 */
public final class KeyedRunnableInvoker extends k91 implements tu0 {


    public final String key;
    public final k91 action;

    public KeyedRunnableInvoker(String key, ru0 action) {
        super(1);
        this.key = key;
        this.action = (k91) action;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null String, or the cast or the equals call throws.
        String key = (String) o;
        if (key.equals(this.key)) {
            ((ru0) action).invoke();
        }
        return bu2.a;
    }

}
