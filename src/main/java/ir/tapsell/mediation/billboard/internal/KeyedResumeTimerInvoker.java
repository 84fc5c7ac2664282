package ir.tapsell.mediation.billboard.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.tu0;

/**
 * Resumes the timer only when the invoked key equals this key.
 */
public final class KeyedResumeTimerInvoker extends k91 implements tu0 {


    public final String key;
    public final ResumeTimerAction action;

    public KeyedResumeTimerInvoker(String key, ResumeTimerAction action) {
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
