/*
 * Converts closure events to and from JSON with Moshi. The ad id maps to "suggestionId", the
 * timestamp to "time", the event id to "id", and the per-page completion flags to
 * "completionState" as a JSON array of booleans. fromJson reads keys in any order and tracks which
 * defaulted fields, time and id, were present in an int mask. It then picks the four-argument
 * constructor or a reflectively found default-argument constructor cached in a volatile field.
 * toJson writes all four keys of a non-null event.
 */
package ir.tapsell.mediation.billboard.ad.event;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;
import ir.tapsell.mediation.core.utils.common.Time;

import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.Types;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class Event_ClosureJsonAdapter extends JsonAdapter {

    /**
     * Handles the completionState array as a List of Boolean.
     */
    public final JsonAdapter listOfBooleanAdapter;

    /**
     * Positions here are the indices selectName returns: 0 suggestionId, 1 time, 2 id, 3
     * completionState.
     */
    public final Options options = Options.of("suggestionId", "time", "id", "completionState");

    /**
     * Shared by the suggestionId and id keys.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter timeAdapter;

    public Event_ClosureJsonAdapter(Moshi moshi)
    {
        this.stringAdapter = AdapterFactory.adapter(moshi, String.class, "adId", "moshi.adapter(String::cl\u2026emptySet(),\n      \"adId\")");
        this.timeAdapter = AdapterFactory.adapter(moshi, Time.class, "time", "moshi.adapter(Time::clas\u2026java, emptySet(), \"time\")");
        // The empty set means no qualifier annotations. "completionState" is the field name Moshi
        // uses when reporting errors from this adapter.
        this.listOfBooleanAdapter = moshi.adapter(Types.newParameterizedType(List.class, Boolean.class), EmptySet.INSTANCE, "completionState");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException
    {
        try {
            reader.beginObject();
            String adId = null;
            Time time = null;
            String id = null;
            List list = null;
            // All bits start set. Reading time clears the bit worth 2 and reading id clears the
            // bit worth 4; any bit left set marks a parameter to default.
            int mask = -1;
            while (reader.hasNext()) {
                // Unlisted keys return -1 and fall to the skip branch.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    list = (List) this.listOfBooleanAdapter.fromJson(reader);
                                    if (list == null) {
                                        // A present but null completionState fails immediately. An
                                        // absent one is reported as missing after the object ends.
                                        throw Util.unexpectedNull("completionState", "completionState", reader);
                                    }
                                }
                            } else {
                                id = (String) this.stringAdapter.fromJson(reader);
                                if (id == null) {
                                    throw Util.unexpectedNull("id", "id", reader);
                                }
                                // -5 is ~4: id was read, so its bit is cleared.
                                mask &= -5;
                            }
                        } else {
                            time = (Time) this.timeAdapter.fromJson(reader);
                            if (time == null) {
                                throw Util.unexpectedNull("time", "time", reader);
                            }
                            // -3 is ~2: time was read, so its bit is cleared.
                            mask &= -3;
                        }
                    } else {
                        // suggestionId is the JSON name for adId; it has no mask bit because a
                        // missing value is an error, not a default.
                        adId = (String) this.stringAdapter.fromJson(reader);
                        if (adId == null) {
                            throw Util.unexpectedNull("adId", "suggestionId", reader);
                        }
                    }
                } else {
                    // Skipping both name and value keeps the reader aligned on the next key.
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
                if (list != null) {
                    // Reaching here means both time and id were read as non-null, so no defaults
                    // are needed and no reflection is used.
                    return new Event.Closure(adId, time, id, list);
                }
                throw Util.missingProperty("completionState", "completionState", reader);
            }
            // A single read of the volatile field. Concurrent first uses may each perform the
            // lookup, which only duplicates work.
            Constructor localConstructor = this.constructor;
            if (localConstructor == null) {
                // Signature of the Kotlin synthetic default-argument constructor: adId, time, id,
                // list, the int mask, then the marker.
                localConstructor = Event.Closure.class.getDeclaredConstructor(new Class[]{String.class, Time.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = localConstructor;
            }
            if (adId == null) {
                throw Util.missingProperty("adId", "suggestionId", reader);
            } else if (list != null) {
                // Example: only suggestionId and completionState present leaves mask at -1, so
                // both time and id take their defaults. The trailing null fills the marker slot.
                Object instance = localConstructor.newInstance(new Object[]{adId, time, id, list, Integer.valueOf(mask), null});
                return (Event.Closure) instance;
            } else {
                throw Util.missingProperty("completionState", "completionState", reader);
            }
        } catch (Throwable thrown) {
            // Rethrows JsonDataException from the checks and any reflection failure as the
            // original throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cached by fromJson the first time a defaulted field is missing.
     */
    public volatile Constructor constructor;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException
    {
        Event.Closure closure = (Event.Closure) value;
        if (closure != null) {
            writer.beginObject();
            writer.name("suggestionId");
            this.stringAdapter.toJson(writer, closure.adId);
            writer.name("time");
            this.timeAdapter.toJson(writer, closure.timestamp);
            writer.name("id");
            this.stringAdapter.toJson(writer, closure.eventId);
            writer.name("completionState");
            // The items property is written under "completionState", mirroring the key fromJson
            // reads into the list.
            this.listOfBooleanAdapter.toJson(writer, closure.items);
            writer.endObject();
            return;
        }
        // Writing a null event is rejected; wrap this adapter with nullSafe() to allow it.
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString()
    {
        // 35 equals the length of the label string.
        return ToStringHelper.buildString(35, "GeneratedJsonAdapter(Event.Closure)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
