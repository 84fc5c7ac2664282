package ir.tapsell.mediation.core.internal.task;

import unnamed.DataBuilder;
import unnamed.DataEntry;
import unnamed.TaskData;

public final class TapsellTaskKt {

    /**
     * Constructs a [TaskData] object from a list of entries.
     */
    public static final TaskData taskDataOf(DataEntry... entries) {
        // Keys are cast to String, so every entry's first element must be a String or a
        // ClassCastException is thrown.
        DataBuilder builder = new DataBuilder(1);
        for (DataEntry entry : entries) {
            builder.put((String) entry.first, entry.second);
        }
        return builder.build();
    }

}
