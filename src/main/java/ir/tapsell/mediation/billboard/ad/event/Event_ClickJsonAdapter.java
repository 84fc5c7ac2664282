/*
 * Converts click events to and from JSON with Moshi. The event's ad id maps to the "suggestionId"
 * key, its timestamp to "time", its event id to "id" and its target to "elementTag". Reading walks
 * the object once and records in an int mask whether the two defaulted fields, time and id,
 * appeared. It then builds the event either through the four-argument constructor or, when a
 * default is needed, through a reflectively found default-argument constructor cached in a
 * volatile field. Writing a non-null event emits all four keys in that order.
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

public final class Event_ClickJsonAdapter extends JsonAdapter {

    /**
     * selectName in fromJson returns the position in this list, so 0 is suggestionId, 1 time, 2 id
     * and 3 elementTag. Reordering the names here means reordering the branches too.
     */
    public final Options options = Options.of("suggestionId", "time", "id", "elementTag");

    /**
     * One string adapter serves every string-valued key: suggestionId, id and elementTag.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter timeAdapter;

    public Event_ClickJsonAdapter(Moshi moshi)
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
            String elementTag = null;
            // Starts with every bit set. Reading time clears the bit worth 2 and reading id clears
            // the bit worth 4, so a bit still set marks that parameter as absent.
            int mask = -1;
            while (reader.hasNext()) {
                // Returns -1 for a key not listed in options. Such keys are skipped, so extra keys
                // in the input are tolerated.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    elementTag = (String) this.stringAdapter.fromJson(reader);
                                    if (elementTag == null) {
                                        // An explicit JSON null for a present key fails at once,
                                        // whereas an absent key is only reported after the whole
                                        // object is read.
                                        throw Util.unexpectedNull("elementTag", "elementTag", reader);
                                    }
                                }
                            } else {
                                id = (String) this.stringAdapter.fromJson(reader);
                                if (id == null) {
                                    throw Util.unexpectedNull("id", "id", reader);
                                }
                                // -5 is ~4, clearing the id bit. With both time and id present, -1
                                // & ~2 & ~4 gives -7.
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
                        // suggestionId fills adId and clears no mask bit, because a missing adId
                        // is treated as an error rather than given a default.
                        adId = (String) this.stringAdapter.fromJson(reader);
                        if (adId == null) {
                            throw Util.unexpectedNull("adId", "suggestionId", reader);
                        }
                    }
                } else {
                    // For an unknown key, both the name and its value are consumed, so the reader
                    // sits at the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            // Required keys are checked only once the object is fully consumed, so key order in
            // the input never matters.
            reader.endObject();
            // Both defaulted fields (time and id) were read, so the full constructor applies
            if (mask == -7) {
                if (adId == null) {
                    throw Util.missingProperty("adId", "suggestionId", reader);
                }
                if (elementTag != null) {
                    // time and id cannot be null here: their bits were cleared only after a
                    // non-null value was read.
                    return new Event.Click(adId, time, id, elementTag);
                }
                throw Util.missingProperty("elementTag", "elementTag", reader);
            }
            // The volatile field is read once into a local. Threads that race may each look up the
            // constructor, which only repeats work.
            Constructor localConstructor = this.constructor;
            if (localConstructor == null) {
                // The lookup matches the Kotlin synthetic default-argument constructor: the four
                // properties, then the int mask, then the marker type.
                localConstructor = Event.Click.class.getDeclaredConstructor(new Class[]{String.class, Time.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = localConstructor;
            }
            if (adId == null) {
                throw Util.missingProperty("adId", "suggestionId", reader);
            } else if (elementTag != null) {
                // Example: JSON with suggestionId, id and elementTag but no time ends with mask -1
                // & ~4 = -5. The bit worth 2 is still set, so the constructor supplies the default
                // time and keeps the given id.
                Object instance = localConstructor.newInstance(new Object[]{adId, time, id, elementTag, Integer.valueOf(mask), null});
                return (Event.Click) instance;
            } else {
                throw Util.missingProperty("elementTag", "elementTag", reader);
            }
        } catch (Throwable thrown) {
            // Everything thrown in the try, including Moshi's JsonDataException and reflection
            // exceptions, propagates as the original throwable rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Left null until fromJson first needs a defaulted field.
     */
    public volatile Constructor constructor;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException
    {
        Event.Click click = (Event.Click) value;
        if (click != null) {
            writer.beginObject();
            writer.name("suggestionId");
            // Keys go out in a fixed order. The adId property is written under "suggestionId", the
            // same name fromJson reads it from.
            this.stringAdapter.toJson(writer, click.adId);
            writer.name("time");
            this.timeAdapter.toJson(writer, click.timestamp);
            writer.name("id");
            this.stringAdapter.toJson(writer, click.eventId);
            writer.name("elementTag");
            this.stringAdapter.toJson(writer, click.target);
            writer.endObject();
            return;
        }
        // A null value writes nothing and fails instead; callers that need nulls must wrap this
        // adapter with nullSafe().
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString()
    {
        // 33 equals the length of the label that follows.
        return ToStringHelper.buildString(33, "GeneratedJsonAdapter(Event.Click)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
