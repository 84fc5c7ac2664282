/*
 * Converts Animation.Rotation to and from a JSON object with a float list "values", two float
 * pivots and a nested AnimationConfig "config". values and config are required, while pivotX and
 * pivotY are defaultable and tracked in a bitmask. fromJson reads keys in any order, then calls
 * the direct constructor when both pivots arrived, or otherwise the cached Kotlin default-argument
 * constructor. toJson writes all four keys in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.Assertions;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class Animation_RotationJsonAdapter extends JsonAdapter {
    public final Options options;

    public final JsonAdapter<List<Float>> listOfFloatAdapter;

    /**
     * One float adapter serves both pivotX and pivotY.
     */
    public final JsonAdapter<Float> floatAdapter;

    public final JsonAdapter<AnimationConfig> configAdapter;

    /**
     * Default-argument constructor, cached after first lookup; volatile so other threads see it,
     * and a race only repeats an equivalent lookup.
     */
    public volatile Constructor<Animation.Rotation> constructor;

    public Animation_RotationJsonAdapter(Moshi moshi) {
        super();
        // selectName indices 0 to 3 follow this order, and unknown keys give -1 and are skipped
        // with their values.
        this.options = Options.of("values", "pivotX", "pivotY", "config");
        JsonAdapter<List<Float>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), EmptySet.INSTANCE, "values");
        this.listOfFloatAdapter = adapter;
        JsonAdapter<Float> adapter1 = AdapterFactory.create(moshi, Float.TYPE, "pivotX",
                "moshi.adapter(Float::cla…ptySet(),\n      \"pivotX\")");
        this.floatAdapter = adapter1;
        JsonAdapter<AnimationConfig> adapter2 = AdapterFactory.create(moshi, AnimationConfig.class, "config",
                "moshi.adapter(AnimationC…va, emptySet(), \"config\")");
        this.configAdapter = adapter2;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            List<Float> values = null;
            // Boxed 0.0 placeholders let the reflective call unbox into the float parameters when
            // a pivot is absent. The constructor then substitutes its default because that pivot's
            // bit stays set.
            Float pivotX = 0.0F;
            Float pivotY = 0.0F;
            AnimationConfig config = null;
            // Bit 1 stands for pivotX and bit 2 for pivotY. values and config have no bits because
            // they have no defaults and must be present.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        values = this.listOfFloatAdapter.fromJson(reader);
                        if (values == null) {
                            throw Util.unexpectedNull("values", "values", reader);
                        }
                        break;
                    case 1:
                        pivotX = this.floatAdapter.fromJson(reader);
                        if (pivotX == null) {
                            throw Util.unexpectedNull("pivotX", "pivotX", reader);
                        }

                        mask0 = mask0 & -3;
                        break;
                    case 2:
                        pivotY = this.floatAdapter.fromJson(reader);
                        if (pivotY == null) {
                            throw Util.unexpectedNull("pivotY", "pivotY", reader);
                        }

                        mask0 = mask0 & -5;
                        break;
                    case 3:
                        config = this.configAdapter.fromJson(reader);
                        if (config == null) {
                            throw Util.unexpectedNull("config", "config", reader);
                        }
                }
            }

            reader.endObject();
            Animation.Rotation rotation;
            // -1 & -3 & -5 = -7, meaning both pivots were read, so the plain constructor is used
            // once the required fields are confirmed.
            if (mask0 == -7) {
                if (values == null) {
                    throw Util.missingProperty("values", "values", reader);
                } else if (config == null) {
                    throw Util.missingProperty("config", "config", reader);
                } else {
                    rotation = new Animation.Rotation(values, pivotX, pivotY, config);
                    return rotation;
                }
            } else {
                // The constructor is resolved and cached before the required-field checks, so a
                // missing values or config still triggers the lookup first.
                Constructor<Animation.Rotation> localConstructor = this.constructor;
                if (localConstructor == null) {
                    localConstructor =
                            Animation.Rotation.class.getDeclaredConstructor(
                                    List.class,
                                    Float.TYPE,
                                    Float.TYPE,
                                    AnimationConfig.class,
                                    Integer.TYPE,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = localConstructor;
                }

                if (values == null) {
                    throw Util.missingProperty("values", "values", reader);
                } else if (config == null) {
                    throw Util.missingProperty("config", "config", reader);
                } else {
                    // Example: an object with only "values" and "config" leaves the mask at -1, so
                    // both pivots take the constructor's defaults and the 0.0 placeholders are
                    // ignored.
                    rotation = localConstructor.newInstance(values, pivotX, pivotY, config, mask0, null);
                    return rotation;
                }
            }
        } catch (Throwable thrown) {
            // Checked reflective exceptions and missing-property errors pass through rethrow
            // unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Animation.Rotation rotation = (Animation.Rotation) value;
        // A null value is reported through Assertions.fail and nothing is written.
        if (rotation == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        writer.beginObject();
        writer.name("values");
        this.listOfFloatAdapter.toJson(writer, rotation.values);
        writer.name("pivotX");
        // The pivots are primitive floats on the object and are boxed for the Float adapter.
        this.floatAdapter.toJson(writer, Float.valueOf(rotation.pivotX));
        writer.name("pivotY");
        this.floatAdapter.toJson(writer, Float.valueOf(rotation.pivotY));
        writer.name("config");
        this.configAdapter.toJson(writer, rotation.config);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 40 equals the character count of the label.
        return ToStringHelper.build(40, "GeneratedJsonAdapter(Animation.Rotation)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred T lets a checked throwable escape undeclared, so this always
        // throws and the return type serves only the caller's throw statement.
        throw (T) thrown;
    }
}
