package ir.tapsell.mediation.core.utils.common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/*
 * Moshi factory for Time: a Time is a plain JSON number, counted in milliseconds unless the value
 * carries one of the unit qualifiers (Millis, Seconds, Minutes, Hours, Days).
 */
public final class TimeAdapterFactory implements JsonAdapter.Factory {
    public static final TimeAdapterFactory INSTANCE = new TimeAdapterFactory();

    private TimeAdapterFactory() {
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Only Time itself; every other type goes on to the next factory.
        if (type != Time.class) {
            return null;
        }
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Any unknown qualifier in the set makes the whole lookup return null.
        for (Annotation annotation : annotations) {
            Class<? extends Annotation> qualifier = annotation.annotationType();
            if (qualifier == Millis.class) {
                unit = TimeUnit.MILLISECONDS;
            } else if (qualifier == Seconds.class) {
                unit = TimeUnit.SECONDS;
            } else if (qualifier == Minutes.class) {
                unit = TimeUnit.MINUTES;
            } else if (qualifier == Hours.class) {
                unit = TimeUnit.HOURS;
            } else if (qualifier == Days.class) {
                unit = TimeUnit.DAYS;
            } else {
                // A qualifier this factory does not know is left to another adapter.
                return null;
            }
        }
        // A JSON null reads as a null Time.
        return new TimeJsonAdapter(unit).nullSafe();
    }

    /**
     * Reads and writes a Time as a whole number of one unit.
     */
    static final class TimeJsonAdapter extends JsonAdapter<Time> {
        private final TimeUnit unit;

        TimeJsonAdapter(TimeUnit unit) {
            this.unit = unit;
        }

        @Override
        public Time fromJson(JsonReader reader) throws IOException {
            // Under Seconds, 30 reads as 30 seconds. A fraction or a value beyond a long fails in
            // nextLong.
            return new Time(reader.nextLong(), unit);
        }

        @Override
        public void toJson(JsonWriter writer, Time value) throws IOException {
            // TimeUnit.convert truncates. 90000 ms under Minutes writes 1, so the extra 30 seconds
            // are lost.
            writer.value(unit.convert(value.toMillis(), TimeUnit.MILLISECONDS));
        }

        @Override
        public String toString() {
            return "JsonAdapter(Time, " + unit + ")";
        }
    }
}
