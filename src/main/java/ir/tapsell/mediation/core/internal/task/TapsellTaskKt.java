package ir.tapsell.mediation.core.internal.task;

import androidx.work.Data;
import kotlin.Pair;

public final class TapsellTaskKt {

    /**
     * Input-data keys that TaskScheduler writes for every task: the attempt limit and the unique
     * name the task was scheduled under.
     */
    public static final String MAX_ATTEMPTS_KEY = "%max_attempts";

    public static final String TASK_NAME_KEY = "%task_name";

    /**
     * Constructs a [Data] object from a list of entries.
     */
    public static final Data taskDataOf(Pair... entries) {
        // Keys are cast to String, so every entry's first element must be a String or a
        // ClassCastException is thrown.
        Data.Builder builder = new Data.Builder();
        for (Pair entry : entries) {
            builder.put((String) entry.getFirst(), entry.getSecond());
        }
        return builder.build();
    }

    /**
     * The task's attempt limit from its input data; -1 when no maximum is set.
     */
    public static final int getMaxAttempts(Data data) {
        return data.getInt(MAX_ATTEMPTS_KEY, -1);
    }

}
