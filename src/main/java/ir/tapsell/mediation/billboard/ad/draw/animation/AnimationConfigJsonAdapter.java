/*
 * Converts AnimationConfig to and from a JSON object with duration, repeatCount, repeatMode and
 * interpolator, each through its own adapter. Every field has a constructor default, so fromJson
 * records in a four-bit mask which keys were present. It calls the direct constructor only when
 * all four appeared, and otherwise calls the cached Kotlin default-argument constructor. An
 * explicit JSON null is rejected for every key rather than treated as absent. toJson writes all
 * four keys in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;
import ir.tapsell.mediation.billboard.internal.Interpolator;
import ir.tapsell.mediation.billboard.internal.RepeatMode;
import ir.tapsell.mediation.core.utils.common.Time;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.Assertions;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class AnimationConfigJsonAdapter extends JsonAdapter {
    public final Options options;

    public final JsonAdapter<Time> durationAdapter;

    public final JsonAdapter<Integer> repeatCountAdapter;

    public final JsonAdapter<RepeatMode> repeatModeAdapter;

    public final JsonAdapter<Interpolator> interpolatorAdapter;

    /**
     * Default-argument constructor, looked up lazily and cached; volatile for cross-thread
     * visibility, and duplicate lookups in a race give equivalent results.
     */
    public volatile Constructor<AnimationConfig> constructor;

    public AnimationConfigJsonAdapter(Moshi moshi) {
        super();
        // Indices 0 to 3 returned by selectName follow this order, and each index also owns the
        // mask bit of the same number.
        this.options = Options.of("duration", "repeatCount", "repeatMode", "interpolator");
        JsonAdapter<Time> adapter = AdapterFactory.create(moshi, Time.class, "duration",
                "moshi.adapter(Time::clas…ySet(),\n      \"duration\")");
        this.durationAdapter = adapter;
        JsonAdapter<Integer> adapter1 = AdapterFactory.create(moshi, Integer.TYPE, "repeatCount",
                "moshi.adapter(Int::class…t(),\n      \"repeatCount\")");
        this.repeatCountAdapter = adapter1;
        JsonAdapter<RepeatMode> adapter2 = AdapterFactory.create(moshi, RepeatMode.class, "repeatMode",
                "moshi.adapter(RepeatMode…emptySet(), \"repeatMode\")");
        this.repeatModeAdapter = adapter2;
        JsonAdapter<Interpolator> adapter3 = AdapterFactory.create(moshi, Interpolator.class, "interpolator",
                "moshi.adapter(Interpolat…ptySet(), \"interpolator\")");
        this.interpolatorAdapter = adapter3;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Time duration = null;
            // Boxed 0 is a placeholder so the reflective call can unbox it into the int parameter
            // when the key is absent, since a null there would fail to unbox. The constructor
            // replaces it with its default because bit 1 stays set.
            Integer repeatCount = 0;
            RepeatMode repeatMode = null;
            Interpolator interpolator = null;
            // Bits 0 to 3 match duration, repeatCount, repeatMode and interpolator. Reading a key
            // clears its bit, and a set bit tells the constructor to use that parameter's default.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        duration = this.durationAdapter.fromJson(reader);
                        if (duration == null) {
                            throw Util.unexpectedNull("duration", "duration", reader);
                        }

                        mask0 = mask0 & -2;
                        break;
                    case 1:
                        repeatCount = this.repeatCountAdapter.fromJson(reader);
                        if (repeatCount == null) {
                            throw Util.unexpectedNull("repeatCount", "repeatCount", reader);
                        }

                        mask0 = mask0 & -3;
                        break;
                    case 2:
                        repeatMode = this.repeatModeAdapter.fromJson(reader);
                        if (repeatMode == null) {
                            throw Util.unexpectedNull("repeatMode", "repeatMode", reader);
                        }

                        mask0 = mask0 & -5;
                        break;
                    case 3:
                        interpolator = this.interpolatorAdapter.fromJson(reader);
                        if (interpolator == null) {
                            throw Util.unexpectedNull("interpolator", "interpolator", reader);
                        }

                        mask0 = mask0 & -9;
                }
            }

            reader.endObject();
            // -1 & -2 & -3 & -5 & -9 = -16, the low four bits cleared, so every key was read. Each
            // read already rejected null, so the requireNonNull calls cannot fail here.
            if (mask0 == -16) {
                return new AnimationConfig(
                        Objects.requireNonNull(duration),
                        Objects.requireNonNull(repeatCount),
                        Objects.requireNonNull(repeatMode),
                        Objects.requireNonNull(interpolator));
            } else {
                Constructor<AnimationConfig> localConstructor = this.constructor;
                if (localConstructor == null) {
                    localConstructor =
                            AnimationConfig.class.getDeclaredConstructor(
                                    Time.class,
                                    Integer.TYPE,
                                    RepeatMode.class,
                                    Interpolator.class,
                                    Integer.TYPE,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = localConstructor;
                }

                // Example: with only "duration" present, the mask is -2. Bits 1 to 3 remain set,
                // so the placeholder 0 and the null repeatMode and interpolator are ignored in
                // favor of the constructor's defaults.
                AnimationConfig config = localConstructor.newInstance(duration, repeatCount, repeatMode, interpolator, mask0, null);
                return config;
            }
        } catch (Throwable thrown) {
            // Reflection's checked exceptions, and constructor failures wrapped in
            // InvocationTargetException, propagate unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AnimationConfig config = (AnimationConfig) value;
        // A null value is reported through Assertions.fail and nothing is written.
        if (config == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        writer.beginObject();
        writer.name("duration");
        this.durationAdapter.toJson(writer, config.duration);
        writer.name("repeatCount");
        // repeatCount is a primitive on the object and is boxed for the Integer adapter.
        this.repeatCountAdapter.toJson(writer, Integer.valueOf(config.repeatCount));
        writer.name("repeatMode");
        this.repeatModeAdapter.toJson(writer, config.repeatMode);
        writer.name("interpolator");
        this.interpolatorAdapter.toJson(writer, config.interpolator);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 37 equals the character count of the label.
        return ToStringHelper.build(37, "GeneratedJsonAdapter(AnimationConfig)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T hides the checked type from the compiler, so this always throws
        // and never returns.
        throw (T) thrown;
    }
}
