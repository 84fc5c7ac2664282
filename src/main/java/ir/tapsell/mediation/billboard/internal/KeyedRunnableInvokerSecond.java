package ir.tapsell.mediation.billboard.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;
import unnamed.tu0;

/**
 * Runs the wrapped action only for an exactly matching key; all other keys do nothing.
 */
public final class KeyedRunnableInvokerSecond extends k91 implements tu0 {


    public final String key;
    public final k91 action;

    public KeyedRunnableInvokerSecond(String key, ru0 action) {
        super(1);
        this.key = key;
        this.action = (k91) action;
    }

    @Override
    public Object invoke(Object o) {
        // A null or non-String argument throws before the comparison.
        String key = (String) o;
        if (key.equals(this.key)) {
            ((ru0) action).invoke();
        }
        return bu2.a;
    }

}
