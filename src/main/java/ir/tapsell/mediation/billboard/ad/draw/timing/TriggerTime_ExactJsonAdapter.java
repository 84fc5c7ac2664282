/*
 * Reads and writes TriggerTime.Exact as a JSON object with the keys delay and id. delay is the
 * only constructor argument. When delay is present the plain constructor is called; when it is
 * absent, a reflectively found constructor supplies its default and is cached for later calls. id
 * is set on the built object afterwards, and the object keeps its own id when the key is missing.
 * An explicit null for either key is rejected, unknown keys are skipped, and any throwable is
 * rethrown unchanged.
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

public final class TriggerTime_ExactJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter delayAdapter;
    public final JsonAdapter idAdapter;
    /**
     * Filled on the first fromJson call that lacks delay, then reused; volatile so the stored
     * value is visible to other threads.
     */
    public volatile Constructor cachedConstructor;

    public TriggerTime_ExactJsonAdapter(Moshi moshi) {
        this.options = Options.of("delay", "id");
        this.delayAdapter = AdapterFactory.adapter(moshi, Time.class, "delay", "moshi.adapter(Time::clas…ava, emptySet(), \"delay\")");
        this.idAdapter = AdapterFactory.adapter(moshi, String.class, "id", "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    }

    @Override
    public final String toString() {
        // 39 is the length of the label text and is used as the builder's capacity.
        return ToStringHelper.format(39, "GeneratedJsonAdapter(TriggerTime.Exact)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TriggerTime.Exact exact = (TriggerTime.Exact) obj;

        // A null object is not written as JSON null; callers must use nullSafe(). If the error
        // call returns, the method writes nothing.
        if (exact == null) {
            Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("delay");
        this.delayAdapter.toJson(writer, exact.delay);
        writer.name("id");
        this.idAdapter.toJson(writer, exact.id);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            Time time = null;
            String id = null;
            // Bit 0 stands for delay, the first constructor argument; reading delay gives -1 & -2
            // = -2. id has no bit because it is never passed to a constructor.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        time = (Time) this.delayAdapter.fromJson(reader);
                        if (time == null) {
                            throw Util.unexpectedNull("delay", "delay", reader);
                        }
                        mask &= -2;
                    } else if (index == 1) {
                        id = (String) this.idAdapter.fromJson(reader);
                        if (id == null) {
                            // Only an explicit null is an error. A missing id is allowed and
                            // resolved after construction.
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            TriggerTime exact;
            // -2 means delay was read, and its non-null value was already checked, so
            // requireNonNull only restates that.
            if (mask == -2) {
                exact = new TriggerTime.Exact(Objects.requireNonNull(time));
            } else {
                Constructor constructor = this.cachedConstructor;
                if (constructor == null) {
                    constructor = TriggerTime.Exact.class.getDeclaredConstructor(Time.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                }
                // With mask -1, the synthetic constructor ignores the null time and uses delay's
                // default.
                Object newInstance = constructor.newInstance(time, mask, null);
                exact = (TriggerTime.Exact) newInstance;
            }

            // Without an id key, the constructor-set id is written back unchanged; otherwise the
            // parsed id replaces it.
            if (id == null) {
                id = exact.id;
            }
            exact.id = id;

            return exact;
        } catch (Throwable throwable) {
            // Reader errors, null checks and reflective exceptions all leave here unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
