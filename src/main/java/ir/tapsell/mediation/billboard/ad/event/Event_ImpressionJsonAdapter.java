/*
 * Converts impression events to and from JSON with Moshi. The ad id maps to "suggestionId", the
 * timestamp to "time" and the event id to "id". fromJson tracks in an int mask which of time and
 * id were present. When both were present it calls the three-argument constructor directly, and
 * otherwise it uses a reflectively found default-argument constructor cached in a volatile field.
 * Only suggestionId is required.
 */
package ir.tapsell.mediation.billboard.ad.event;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;
import ir.tapsell.mediation.core.utils.common.Time;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class Event_ImpressionJsonAdapter extends JsonAdapter {

    /**
     * The indices selectName returns are 0 suggestionId, 1 time, 2 id.
     */
    public final Options options = Options.of("suggestionId", "time", "id");

    /**
     * Serves both suggestionId and id.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter timeAdapter;

    public Event_ImpressionJsonAdapter(Moshi moshi)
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
            String id = null;
            Time time = null;
            // All bits set at the start. Reading time clears the bit worth 2 and reading id clears
            // the bit worth 4.
            int mask = -1;
            while (reader.hasNext()) {
                // -1 signals a key outside the three names; it is skipped.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // No other index can occur except -1, which is handled by the skip
                            // branch.
                            if (index == 2) {
                                id = (String) this.stringAdapter.fromJson(reader);
                                if (id == null) {
                                    throw Util.unexpectedNull("id", "id", reader);
                                }
                                // -5 is ~4, clearing the id bit; with time also read, mask ends at
                                // -7.
                                mask &= -5;
                            }
                        } else {
                            time = (Time) this.timeAdapter.fromJson(reader);
                            if (time == null) {
                                throw Util.unexpectedNull("time", "time", reader);
                            }
                            // -3 is ~2, clearing the time bit.
                            mask &= -3;
                        }
                    } else {
                        // suggestionId fills adId; a null value fails here, while an absent key
                        // fails after the loop.
                        adId = (String) this.stringAdapter.fromJson(reader);
                        if (adId == null) {
                            throw Util.unexpectedNull("adId", "suggestionId", reader);
                        }
                    }
                } else {
                    // Consuming both the name and the value keeps the reader at the next key.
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
                // requireNonNull cannot fail here, because mask -7 means both values were read and
                // nulls were already rejected.
                return new Event.Impression(adId, Objects.requireNonNull(time), Objects.requireNonNull(id));
            }
            // The volatile field is read once into a local; a thread race only repeats the lookup.
            Constructor localConstructor = this.constructor;
            if (localConstructor == null) {
                // Parameters of the Kotlin synthetic default-argument constructor: adId, time, id,
                // the int mask, the marker.
                localConstructor = Event.Impression.class.getDeclaredConstructor(new Class[]{String.class, Time.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = localConstructor;
            }
            if (adId != null) {
                // Example: only suggestionId present leaves mask -1, so both time and id take
                // their defaults. The final null fills the marker slot.
                Object instance = localConstructor.newInstance(new Object[]{adId, time, id, Integer.valueOf(mask), null});
                return (Event.Impression) instance;
            }
            throw Util.missingProperty("adId", "suggestionId", reader);
        } catch (Throwable thrown) {
            // Data errors and reflection exceptions alike propagate as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Filled by fromJson the first time time or id is absent.
     */
    public volatile Constructor constructor;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException
    {
        Event.Impression impression = (Event.Impression) value;
        if (impression == null) {
            // A null event fails here and nothing is written; wrap with nullSafe() to allow nulls.
            Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("suggestionId");
        // The adId property is written under "suggestionId", matching the name fromJson reads.
        this.stringAdapter.toJson(writer, impression.adId);
        writer.name("time");
        this.timeAdapter.toJson(writer, impression.timestamp);
        writer.name("id");
        this.stringAdapter.toJson(writer, impression.eventId);
        writer.endObject();
    }

    @Override
    public final String toString()
    {
        // 38 equals the length of the label string.
        return ToStringHelper.buildString(38, "GeneratedJsonAdapter(Event.Impression)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
