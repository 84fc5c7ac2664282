/*
 * Converts SessionActivity to and from a JSON object with the keys name, startTime,
 * originalStartTime and duration, delegating each value to an adapter taken from the Moshi
 * instance. Reading matches each key against a prebuilt Options table and skips keys it does not
 * know. It fails on an explicit null and, once the object closes, on any key that never appeared,
 * before it builds the object. Writing emits all four keys in a fixed order.
 */
package ir.tapsell.mediation.session;

import ir.tapsell.mediation.core.utils.common.Time;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class SessionActivityJsonAdapter extends JsonAdapter {
    
    /**
     * The position of each key in this table (name 0, startTime 1, originalStartTime 2, duration
     * 3) is the index the switch in fromJson dispatches on, so reordering the keys sends values to
     * the wrong fields.
     */
    public final Options options;
    
    public final JsonAdapter stringAdapter;
    
    /**
     * One Time adapter serves both startTime and originalStartTime.
     */
    public final JsonAdapter timeAdapter;
    
    public final JsonAdapter longAdapter;
    
    public SessionActivityJsonAdapter(Moshi moshi) {
        super();
        moshi.getClass();
        String nameKey = "name";
        String startTimeKey = "startTime";
        String originalStartTimeKey = "originalStartTime";
        String durationKey = "duration";
        this.options = Options.of(nameKey, startTimeKey, originalStartTimeKey, durationKey);
        Class stringClass = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, noAnnotations, nameKey);
        this.timeAdapter = moshi.adapter(Time.class, noAnnotations, startTimeKey);
        // Long.TYPE asks Moshi for the primitive long adapter; the trailing key names the field
        // for that lookup.
        this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, durationKey);
    }

    public Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        String name = null;
        Time startTime = null;
        Time originalStartTime = null;

        // Boxed so that null can mean the key has not been seen yet, which is distinct from a real
        // duration of 0.
        Long duration = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // selectName returns -1 when the next name is not in options; both the name and its
            // value are skipped so the loop moves on to the next key.
            if (index == -1) {
                // Unknown key: skip its name and value
                reader.skipName();
                reader.skipValue();
            } else {
                switch (index) {
                    case 0:
                        name = (String) this.stringAdapter.fromJson(reader);
                        // A key that is present with a JSON null fails here through
                        // unexpectedNull, before the missing-key checks after the loop run.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 1:
                        startTime = (Time) this.timeAdapter.fromJson(reader);
                        if (startTime == null) {
                            throw Util.unexpectedNull("startTime", "startTime", reader);
                        }
                        break;
                    case 2:
                        originalStartTime = (Time) this.timeAdapter.fromJson(reader);
                        if (originalStartTime == null) {
                            throw Util.unexpectedNull("originalStartTime", "originalStartTime", reader);
                        }
                        break;
                    case 3:
                        duration = (Long) this.longAdapter.fromJson(reader);
                        if (duration == null) {
                            throw Util.unexpectedNull("duration", "duration", reader);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // A field still null after the object closes never appeared; for example, an object with
        // name and both times but no duration throws missingProperty("duration").
        reader.endObject();
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }

        if (startTime == null) {
            throw Util.missingProperty("startTime", "startTime", reader);
        }

        if (originalStartTime == null) {
            throw Util.missingProperty("originalStartTime", "originalStartTime", reader);
        }

        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader);
        }

        // duration is unboxed to long here, which is safe because the checks above have ruled out
        // null.
        return new SessionActivity(name, startTime, originalStartTime, duration);
    }

    public void toJson(JsonWriter writer, Object value) throws IOException {
        writer.getClass();
        SessionActivity activity = (SessionActivity) value;
        String nullMessage = "value_ was null! Wrap in .nullSafe() to write nullable values.";
        // The cast above succeeds on null, so the null test comes after it and raises a
        // NullPointerException whose message suggests nullSafe().
        if (value == null) {
            Errors.throwNullPointer(nullMessage);
        } else {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, activity.name);
            writer.name("startTime");
            this.timeAdapter.toJson(writer, activity.startTime);
            writer.name("originalStartTime");
            this.timeAdapter.toJson(writer, activity.originalStartTime);
            writer.name("duration");
            // Boxed with Long.valueOf because the delegate adapter accepts an Object.
            this.longAdapter.toJson(writer, Long.valueOf(activity.duration));
            writer.endObject();
        }
    }

    public String toString() {
        return Strings.withCapacity(37, "GeneratedJsonAdapter(SessionActivity)");
    }
}
