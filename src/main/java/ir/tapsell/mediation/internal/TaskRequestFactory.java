package ir.tapsell.mediation.internal;

import unnamed.di0;
import unnamed.rk1;
import unnamed.x51;

public abstract class TaskRequestFactory {
    /**
     * Only taskClass and taskId reach the builder; extra is ignored.
     */
    public static x51 create(rk1 builder, Class taskClass, String taskId, String extra) {
        return builder.b(taskClass, di0.a, taskId);
    }
}
