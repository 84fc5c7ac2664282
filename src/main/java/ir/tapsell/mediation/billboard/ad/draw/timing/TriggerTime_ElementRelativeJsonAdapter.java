/*
 * Reads and writes TriggerTime.ElementRelative as a JSON object with the keys elementTag, state,
 * delay and id, passing each value to an adapter obtained from Moshi in the constructor.
 * elementTag and state are required and may not be null. delay may be absent, in which case the
 * object is built through a cached reflective constructor that supplies its default. id is not a
 * constructor argument: it is set after construction, and when the JSON has no id the new object
 * keeps the id it already holds. Failures are rethrown unchanged.
 */
package ir.tapsell.mediation.billboard.ad.draw.timing;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;
import ir.tapsell.mediation.core.utils.common.Time;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class TriggerTime_ElementRelativeJsonAdapter extends JsonAdapter {
    public final Options options;
    /**
     * Shared by elementTag and id, which are both Strings.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter stateAdapter;
    public final JsonAdapter delayAdapter;
    /**
     * Looked up only when delay is missing, then reused; volatile so the stored value is visible
     * across threads.
     */
    public volatile Constructor cachedConstructor;

    public TriggerTime_ElementRelativeJsonAdapter(Moshi moshi) {
        this.options = Options.of("elementTag", "state", "delay", "id");
        this.stringAdapter = AdapterFactory.adapter(moshi, String.class, "elementTag", "moshi.adapter(String::cl…et(),\n      \"elementTag\")");
        this.stateAdapter = AdapterFactory.adapter(moshi, TriggerTime.ElementRelative.State.class, "state", "moshi.adapter(TriggerTim…ava, emptySet(), \"state\")");
        this.delayAdapter = AdapterFactory.adapter(moshi, Time.class, "delay", "moshi.adapter(Time::clas…ava, emptySet(), \"delay\")");
    }

    @Override
    public final String toString() {
        // 49 is the length of the label text and is used as the builder's capacity.
        return ToStringHelper.format(49, "GeneratedJsonAdapter(TriggerTime.ElementRelative)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TriggerTime.ElementRelative elementRelative = (TriggerTime.ElementRelative) obj;

        // A null object is not written as JSON null; callers must wrap the adapter with
        // nullSafe(). If the error call returns, nothing is written.
        if (elementRelative == null) {
            Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("elementTag");
        this.stringAdapter.toJson(writer, elementRelative.elementTag);
        writer.name("state");
        this.stateAdapter.toJson(writer, elementRelative.state);
        writer.name("delay");
        this.delayAdapter.toJson(writer, elementRelative.delay);
        writer.name("id");
        this.stringAdapter.toJson(writer, elementRelative.id);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            TriggerTime.ElementRelative.State state = null;
            Time time = null;
            String elementTag = null;
            String id = null;
            // Only delay has a bit: bit 2, because it is the third constructor argument.
            // elementTag and state are tracked through their null locals instead. The mask is
            // therefore -1 when delay is absent and -5 when it is present.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        elementTag = (String) this.stringAdapter.fromJson(reader);
                        if (elementTag == null) {
                            // An explicit JSON null is rejected here. An absent key is handled
                            // differently: it is reported after the loop as a missing property.
                            throw Util.unexpectedNull("elementTag", "elementTag", reader);
                        }
                    } else if (index == 1) {
                        state = (TriggerTime.ElementRelative.State) this.stateAdapter.fromJson(reader);
                        if (state == null) {
                            throw Util.unexpectedNull("state", "state", reader);
                        }
                    } else if (index == 2) {
                        time = (Time) this.delayAdapter.fromJson(reader);
                        if (time == null) {
                            throw Util.unexpectedNull("delay", "delay", reader);
                        }
                        mask &= -5;
                    } else if (index == 3) {
                        id = (String) this.stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            TriggerTime elementRelative;
            // JSON that includes delay clears bit 2, giving -1 & ~4 = -5, so the plain constructor
            // can be called.
            if (mask == -5) {
                if (elementTag == null) {
                    throw Util.missingProperty("elementTag", "elementTag", reader);
                }
                if (state == null) {
                    throw Util.missingProperty("state", "state", reader);
                }
                // requireNonNull cannot fail here, because this branch means the delay key was
                // read and a null value was already rejected.
                elementRelative = new TriggerTime.ElementRelative(elementTag, state, Objects.requireNonNull(time));
            } else {
                Constructor constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The mask is -1 here, so delay's bit tells the synthetic constructor to use
                    // delay's default; the null time passed in its place is not used.
                    constructor = TriggerTime.ElementRelative.class.getDeclaredConstructor(String.class, TriggerTime.ElementRelative.State.class, Time.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                }
                // These checks run after the reflective lookup, so a lookup failure would be
                // reported before a missing-property error.
                if (elementTag == null) {
                    throw Util.missingProperty("elementTag", "elementTag", reader);
                }
                if (state == null) {
                    throw Util.missingProperty("state", "state", reader);
                }
                Object newInstance = constructor.newInstance(elementTag, state, time, mask, null);
                elementRelative = (TriggerTime.ElementRelative) newInstance;
            }

            // With no id key, this writes back the id the constructor already set, so nothing
            // changes; with an id key, the JSON value replaces it.
            if (id == null) {
                id = elementRelative.id;
            }
            elementRelative.id = id;

            return elementRelative;
        } catch (Throwable throwable) {
            // Rethrows reader errors, unexpected-null and missing-property errors, and reflective
            // exceptions exactly as caught.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
