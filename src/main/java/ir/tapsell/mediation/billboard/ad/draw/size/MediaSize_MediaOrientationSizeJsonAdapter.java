/*
 * Reads and writes MediaSize.MediaOrientationSize as a JSON object with width, height,
 * dimensionRatio, padding and resizeMode, and hands each value to a nested adapter. Reading
 * records which names were seen in a bit mask. When all five are present, the public constructor
 * is called directly. Otherwise a synthetic constructor, found by reflection, gets the mask so it
 * can fill in defaults for the absent properties; that constructor is looked up once and cached in
 * constructorRef. Writing always emits all five names in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;
import ir.tapsell.mediation.billboard.internal.ResizeMode;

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

public final class MediaSize_MediaOrientationSizeJsonAdapter extends JsonAdapter {
    public final Options options;

    /**
     * Shared by width and height, which are both DimensionSize values.
     */
    public final JsonAdapter dimensionSizeAdapter;
    /**
     * Volatile so the cached reference is visible across threads; two threads racing on the first
     * partial read just look it up twice and store the same result.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter paddingAdapter;
    public final JsonAdapter resizeModeAdapter;

    public MediaSize_MediaOrientationSizeJsonAdapter(Moshi moshi) {
        this.options = Options.of("width", "height", "dimensionRatio", "padding", "resizeMode");
        this.dimensionSizeAdapter = AdapterFactory.adapter(moshi, DimensionSize.class, "width", "moshi.adapter(DimensionS…ava, emptySet(), \"width\")");
        this.stringAdapter = AdapterFactory.adapter(moshi, String.class, "dimensionRatio", "moshi.adapter(String::cl…ySet(), \"dimensionRatio\")");
        this.paddingAdapter = AdapterFactory.adapter(moshi, Padding.class, "padding", "moshi.adapter(Padding::c…   emptySet(), \"padding\")");
        this.resizeModeAdapter = AdapterFactory.adapter(moshi, ResizeMode.class, "resizeMode", "moshi.adapter(ResizeMode…emptySet(), \"resizeMode\")");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.getClass();
            reader.beginObject();
            String dimensionRatio = null;
            Padding padding = null;
            ResizeMode resizeMode = null;
            // Each bit cleared marks a property that was present in the JSON
            int i = -1;
            DimensionSize width = null;
            DimensionSize height = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    JsonAdapter adapter = this.dimensionSizeAdapter;
                    if (index == 0) {
                        // A JSON null is accepted here and for height, dimensionRatio and padding;
                        // it is stored as null and the bit is still cleared, so an explicit null
                        // counts as present.
                        width = (DimensionSize) adapter.fromJson(reader);
                        // Bit 0 is width, bit 1 height, bit 2 dimensionRatio, bit 3 padding and
                        // bit 4 resizeMode; -2, -3, -5, -9 and -17 each clear one of them.
                        i &= -2;
                    } else if (index != 1) {
                        JsonAdapter ratioAdapter = this.stringAdapter;
                        if (index == 2) {
                            dimensionRatio = (String) ratioAdapter.fromJson(reader);
                            i &= -5;
                        } else if (index == 3) {
                            padding = (Padding) this.paddingAdapter.fromJson(reader);
                            i &= -9;
                        } else if (index == 4) {
                            resizeMode = (ResizeMode) this.resizeModeAdapter.fromJson(reader);
                            // resizeMode is the only property here that rejects JSON null; when
                            // its key is absent it stays null, and the synthetic-constructor path
                            // supplies its default.
                            if (resizeMode == null) {
                                throw Util.unexpectedNull("resizeMode", "resizeMode", reader);
                            }
                            i &= -17;
                        }
                    } else {
                        height = (DimensionSize) adapter.fromJson(reader);
                        i &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -32 means bits 0 through 4 are all clear, so every property appeared. With only
            // width and resizeMode present, i ends as -1 & -2 & -17 = -18, and the
            // synthetic-constructor path below is taken.
            if (i == -32) {
                Objects.requireNonNull(resizeMode);
                return new MediaSize.MediaOrientationSize(width, height, dimensionRatio, padding, resizeMode);
            }
            // Missing properties: use the synthetic constructor that applies the defaults
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types mirror the five properties, followed by the int mask and the
                // marker type, matching the synthetic default-argument constructor's signature.
                constructor = MediaSize.MediaOrientationSize.class.getDeclaredConstructor(DimensionSize.class, DimensionSize.class, String.class, Padding.class, ResizeMode.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                constructor.getClass();
            }
            // Absent properties are passed as null alongside the boxed mask, whose set bits mark
            // the arguments to replace with defaults; the trailing null fills the marker slot.
            Object instance = constructor.newInstance(width, height, dimensionRatio, padding, resizeMode, Integer.valueOf(i), null);
            instance.getClass();
            return (MediaSize.MediaOrientationSize) instance;
        } catch (Throwable t) {
            // Any exception, including checked reflection exceptions and the JsonDataException
            // from unexpectedNull, leaves unchanged and unwrapped.
            throw rethrow(t);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        MediaSize.MediaOrientationSize mediaOrientationSize = (MediaSize.MediaOrientationSize) obj;
        writer.getClass();
        if (mediaOrientationSize != null) {
            writer.beginObject();
            writer.name("width");
            JsonAdapter adapter = this.dimensionSizeAdapter;
            adapter.toJson(writer, mediaOrientationSize.width);
            writer.name("height");
            adapter.toJson(writer, mediaOrientationSize.height);
            writer.name("dimensionRatio");
            this.stringAdapter.toJson(writer, mediaOrientationSize.dimensionRatio);
            writer.name("padding");
            this.paddingAdapter.toJson(writer, mediaOrientationSize.padding);
            writer.name("resizeMode");
            this.resizeModeAdapter.toJson(writer, mediaOrientationSize.resizeMode);
            writer.endObject();
            return;
        }
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(52, "GeneratedJsonAdapter(MediaSize.MediaOrientationSize)", "StringBuilder(capacity).…builderAction).toString()");
    }

    /**
     * T is erased, so this throws the original Throwable without the method declaring a checked
     * exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
