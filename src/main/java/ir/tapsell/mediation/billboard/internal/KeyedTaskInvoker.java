package ir.tapsell.mediation.billboard.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.tu0;

/**
 * Runs the suspend entry action only for an exactly matching key; other keys are ignored.
 */
public final class KeyedTaskInvoker extends k91 implements tu0 {


    public final String key;
    public final SuspendEntryAction action;

    public KeyedTaskInvoker(String key, SuspendEntryAction action) {
        super(1);
        this.key = key;
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        // A null or non-String argument throws.
        String key = (String) o;
        if (key.equals(this.key)) {
            action.invoke();
        }
        return bu2.a;
    }

}
