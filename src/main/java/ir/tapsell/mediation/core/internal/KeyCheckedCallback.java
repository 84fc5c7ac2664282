package ir.tapsell.mediation.core.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Scheduled callback that does nothing if the state's key changed after scheduling, so replaced
 * schedules are dropped.
 */
public final class KeyCheckedCallback extends Lambda implements Function0 {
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
        if (Intrinsics.areEqual(this.state.key, this.key)) {
            Function0 callback = this.state.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }


}
