package ir.tapsell.mediation.internal;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

public abstract class TaskRequestFactory {
    /**
     * Only taskClass and taskId reach the builder; extra is ignored.
     */
    public static JsonAdapter create(Moshi builder, Class taskClass, String taskId, String extra) {
        return builder.adapter(taskClass, EmptySet.INSTANCE, taskId);
    }
}
