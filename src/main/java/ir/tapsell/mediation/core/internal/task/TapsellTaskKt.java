package ir.tapsell.mediation.core.internal.task;

import androidx.work.Data;
import kotlin.Pair;

public final class TapsellTaskKt {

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

}
