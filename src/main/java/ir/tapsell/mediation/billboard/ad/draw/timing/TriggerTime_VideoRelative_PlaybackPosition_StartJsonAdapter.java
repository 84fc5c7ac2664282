/*
 * Reads and writes TriggerTime.VideoRelative.PlaybackPosition.Start as a JSON object with the
 * single key delay. fromJson records with one mask bit whether delay was present. If so it calls
 * the plain constructor; if not, it calls a reflectively found, cached constructor that applies
 * delay's default. Unknown keys are skipped, a JSON null delay is rejected, and any throwable
 * leaves unchanged.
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

public final class TriggerTime_VideoRelative_PlaybackPosition_StartJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter delayAdapter;
    /**
     * Set on the first parse that lacks delay and reused after that; volatile so the value is
     * visible across threads.
     */
    public volatile Constructor cachedConstructor;

    public TriggerTime_VideoRelative_PlaybackPosition_StartJsonAdapter(Moshi moshi) {
        this.options = Options.of("delay");
        this.delayAdapter = AdapterFactory.adapter(moshi, Time.class, "delay", "moshi.adapter(Time::clas…ava, emptySet(), \"delay\")");
    }

    @Override
    public final String toString() {
        // 70 is the length of the label text and is used as the builder's capacity.
        return ToStringHelper.format(70, "GeneratedJsonAdapter(TriggerTime.VideoRelative.PlaybackPosition.Start)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TriggerTime.VideoRelative.PlaybackPosition.Start start = (TriggerTime.VideoRelative.PlaybackPosition.Start) obj;

        // A null object is not written as JSON null; callers must wrap the adapter with
        // nullSafe(). If the error call returns, nothing is written.
        if (start == null) {
            Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("delay");
        this.delayAdapter.toJson(writer, start.delay);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            Time time = null;
            // Bit 0 is delay. Reading it gives -1 & -2 = -2; without it the mask stays -1.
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
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (mask == -2) {
                // A mask of -2 means delay was read, and the null check above already ran, so
                // requireNonNull cannot fail.
                return new TriggerTime.VideoRelative.PlaybackPosition.Start(Objects.requireNonNull(time));
            }
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                // The signature is Time, the int mask and Moshi's marker class, matching Kotlin's
                // synthetic defaults constructor. With mask -1, the null time is replaced by
                // delay's default.
                constructor = TriggerTime.VideoRelative.PlaybackPosition.Start.class.getDeclaredConstructor(Time.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            Object newInstance = constructor.newInstance(time, mask, null);

            return (TriggerTime.VideoRelative.PlaybackPosition.Start) newInstance;
        } catch (Throwable throwable) {
            // Reader errors, the null check and reflective exceptions are rethrown exactly as
            // caught.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception escape without being declared or wrapped.
        throw (T) thrown;
    }
}
