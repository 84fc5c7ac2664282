/*
 * Converts failure events to and from JSON with Moshi. The ad id maps to "suggestionId", the
 * timestamp to "time", the event id to "id" and the failure reason to "message". fromJson reads
 * keys in any order and tracks whether the two defaulted fields, time and id, appeared, using an
 * int mask. It builds the event through the four-argument constructor when both appeared,
 * otherwise through a cached, reflectively found default-argument constructor. toJson writes all
 * four keys for a non-null event.
 */
package ir.tapsell.mediation.billboard.ad.event;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;
import ir.tapsell.mediation.core.utils.common.Time;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class Event_FailureJsonAdapter extends JsonAdapter {

    /**
     * selectName returns these positions: 0 suggestionId, 1 time, 2 id, 3 message. The branches in
     * fromJson depend on this order.
     */
    public final Options options = Options.of("suggestionId", "time", "id", "message");

    /**
     * Used for suggestionId, id and message alike.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter timeAdapter;

    public Event_FailureJsonAdapter(Moshi moshi)
    {
        this.stringAdapter = AdapterFactory.adapter(moshi, String.class, "adId", "moshi.adapter(String::cl\u2026emptySet(),\n      \"adId\")");
        this.timeAdapter = AdapterFactory.adapter(moshi, Time.class, "time", "moshi.adapter(Time::clas\u2026java, emptySet(), \"time\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException
    {
        try {
            reader.beginObject();
            String adId = null;
            Time time = null;
            String id = null;
            String message = null;
            // -1 has every bit set. The time read clears the bit worth 2 and the id read clears
            // the bit worth 4, so surviving bits mark parameters that need defaults.
            int mask = -1;
            while (reader.hasNext()) {
                // A -1 result means the key is not one of the four names and is skipped.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    message = (String) this.stringAdapter.fromJson(reader);
                                    if (message == null) {
                                        // A present key holding JSON null fails here. An absent
                                        // message is reported separately, as a missing property,
                                        // after endObject.
                                        throw Util.unexpectedNull("message", "message", reader);
                                    }
                                }
                            } else {
                                id = (String) this.stringAdapter.fromJson(reader);
                                if (id == null) {
                                    throw Util.unexpectedNull("id", "id", reader);
                                }
                                // -5 equals ~4: clears the id bit.
                                mask &= -5;
                            }
                        } else {
                            time = (Time) this.timeAdapter.fromJson(reader);
                            if (time == null) {
                                throw Util.unexpectedNull("time", "time", reader);
                            }
                            // -3 equals ~2: clears the time bit. If id was also read, mask becomes
                            // -7.
                            mask &= -3;
                        }
                    } else {
                        // suggestionId becomes adId and changes no mask bit; its absence is an
                        // error checked after the loop.
                        adId = (String) this.stringAdapter.fromJson(reader);
                        if (adId == null) {
                            throw Util.unexpectedNull("adId", "suggestionId", reader);
                        }
                    }
                } else {
                    // The unknown key's name and value are both consumed so the loop continues at
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Both defaulted fields (time and id) were read, so the full constructor applies
            if (mask == -7) {
                if (adId == null) {
                    throw Util.missingProperty("adId", "suggestionId", reader);
                }
                if (message != null) {
                    // Both defaulted fields were read non-null, so the plain constructor is used
                    // and reflection is avoided.
                    return new Event.Failure(adId, time, id, message);
                }
                throw Util.missingProperty("message", "message", reader);
            }
            // The volatile field is copied to a local once. A race between threads only repeats
            // the lookup.
            Constructor localConstructor = this.constructor;
            if (localConstructor == null) {
                // Looks up the Kotlin synthetic default-argument constructor: the four properties,
                // then the int mask, then the marker type.
                localConstructor = Event.Failure.class.getDeclaredConstructor(new Class[]{String.class, Time.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = localConstructor;
            }
            if (adId == null) {
                throw Util.missingProperty("adId", "suggestionId", reader);
            } else if (message != null) {
                // Example: JSON with suggestionId, time and message but no id gives mask -1 & ~2 =
                // -3. The bit worth 4 stays set, so the constructor supplies a default id and
                // keeps the given time.
                Object instance = localConstructor.newInstance(new Object[]{adId, time, id, message, Integer.valueOf(mask), null});
                return (Event.Failure) instance;
            } else {
                throw Util.missingProperty("message", "message", reader);
            }
        } catch (Throwable thrown) {
            // Any throwable from the try, whether a Moshi data error or a reflection exception,
            // reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null until fromJson first has to default time or id.
     */
    public volatile Constructor constructor;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException
    {
        Event.Failure failure = (Event.Failure) value;
        if (failure != null) {
            writer.beginObject();
            writer.name("suggestionId");
            this.stringAdapter.toJson(writer, failure.adId);
            writer.name("time");
            this.timeAdapter.toJson(writer, failure.timestamp);
            writer.name("id");
            this.stringAdapter.toJson(writer, failure.eventId);
            writer.name("message");
            // The reason property is written under "message", the key fromJson reads it from.
            this.stringAdapter.toJson(writer, failure.reason);
            writer.endObject();
            return;
        }
        // A null event is not written; callers must wrap with nullSafe() to permit nulls.
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString()
    {
        // 35 equals the length of the label string.
        return ToStringHelper.buildString(35, "GeneratedJsonAdapter(Event.Failure)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
