package ir.tapsell.mediation.core.internal;

import unnamed.bu2;
import unnamed.i41;
import unnamed.k91;
import unnamed.ru0;

/**
 * Scheduled callback that does nothing if the state's key changed after scheduling, so replaced
 * schedules are dropped.
 */
public final class KeyCheckedCallback extends k91 implements ru0 {
    public final ScheduledTaskState state;
    public final String key;

    public KeyCheckedCallback(ScheduledTaskState state, String key) {
        super(0);
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Runs the callback only if the state still holds the key this callback was created with
        if (i41.b(this.state.key, this.key)) {
            ru0 callback = this.state.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return bu2.a;
    }


}
