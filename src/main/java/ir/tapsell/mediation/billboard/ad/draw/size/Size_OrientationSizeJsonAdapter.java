/*
 * Converts Size.OrientationSize to and from a JSON object with the keys width, height,
 * dimensionRatio and padding. The constructor gets one delegate adapter per value type from Moshi,
 * and toJson and fromJson pass each field to its delegate; the two DimensionSize fields share one
 * delegate. fromJson records in a bit mask which keys it saw. If all four appeared it calls the
 * plain constructor; otherwise it calls a reflectively found constructor that fills in the missing
 * ones. That constructor is cached after the first lookup, and any throwable from reading or
 * reflection is rethrown unchanged.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class Size_OrientationSizeJsonAdapter extends JsonAdapter {
    /**
     * Key table for selectName. A key's position here is the index fromJson branches on, so
     * reordering it changes which field a key fills.
     */
    public final Options options;
    public final JsonAdapter dimensionSizeAdapter;
    public final JsonAdapter dimensionRatioAdapter;
    public final JsonAdapter paddingAdapter;
    /**
     * Looked up only on the first fromJson call with a missing key. It is volatile so a stored
     * value is seen by other threads; racing threads may each look it up and store an equal
     * result.
     */
    public volatile Constructor cachedConstructor;

    public Size_OrientationSizeJsonAdapter(Moshi moshi) {
        this.options = Options.of("width", "height", "dimensionRatio", "padding");
        this.dimensionSizeAdapter = AdapterFactory.adapter(moshi, DimensionSize.class, "width", "moshi.adapter(DimensionS…ava, emptySet(), \"width\")");
        this.dimensionRatioAdapter = AdapterFactory.adapter(moshi, String.class, "dimensionRatio", "moshi.adapter(String::cl…ySet(), \"dimensionRatio\")");
        this.paddingAdapter = AdapterFactory.adapter(moshi, Padding.class, "padding", "moshi.adapter(Padding::c…   emptySet(), \"padding\")");
    }

    @Override
    public final String toString() {
        // 42 is the length of the label text and is passed as the builder's capacity.
        return ToStringHelper.format(42, "GeneratedJsonAdapter(Size.OrientationSize)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Size.OrientationSize size = (Size.OrientationSize) obj;

        // A null value is not written as JSON null; callers who want that must wrap the adapter
        // with nullSafe(). If the error call returns, nothing is written.
        if (size == null) {
            Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("width");
        dimensionSizeAdapter.toJson(writer, size.width);
        writer.name("height");
        dimensionSizeAdapter.toJson(writer, size.height);
        writer.name("dimensionRatio");
        // The object's label field is written under the dimensionRatio key, the same key fromJson
        // reads back into the third constructor argument.
        dimensionRatioAdapter.toJson(writer, size.label);
        writer.name("padding");
        paddingAdapter.toJson(writer, size.padding);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            DimensionSize width = null;
            DimensionSize height = null;
            String dimensionRatio = null;
            Padding padding = null;
            // All bits start set, and each key that is found clears its own bit: width bit 0,
            // height bit 1, dimensionRatio bit 2, padding bit 3. Nulls are not rejected here, so a
            // key given as JSON null still counts as present.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        width = (DimensionSize) this.dimensionSizeAdapter.fromJson(reader);
                        mask &= -2;
                    } else if (index == 1) {
                        height = (DimensionSize) this.dimensionSizeAdapter.fromJson(reader);
                        mask &= -3;
                    } else if (index == 2) {
                        dimensionRatio = (String) this.dimensionRatioAdapter.fromJson(reader);
                        mask &= -5;
                    } else if (index == 3) {
                        padding = (Padding) this.paddingAdapter.fromJson(reader);
                        mask &= -9;
                    }
                } else {
                    // Unknown keys are discarded along with their values, so unexpected fields are
                    // ignored instead of failing the parse.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -16 is -1 with the low four bits cleared, meaning every key was seen. Example: JSON
            // with only width and padding gives -1 & -2 & -9 = -10, so the synthetic constructor
            // is used.
            if (mask == -16) {
                return new Size.OrientationSize(width, height, dimensionRatio, padding);
            }
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                // Kotlin's synthetic defaults constructor takes the normal arguments plus the mask
                // and a marker. Each set bit makes that argument take its declared default, so the
                // null passed for a missing field is not used.
                constructor = Size.OrientationSize.class.getDeclaredConstructor(DimensionSize.class, DimensionSize.class, String.class, Padding.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            Object newInstance = constructor.newInstance(width, height, dimensionRatio, padding, mask, null);

            return (Size.OrientationSize) newInstance;
        } catch (Throwable throwable) {
            // This also catches IOException and Moshi's data exceptions from the reader.
            // Reflective failures such as NoSuchMethodException, or InvocationTargetException
            // wrapping a constructor error, pass through unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves exactly as caught. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
