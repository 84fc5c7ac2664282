/*
 * Reads and writes Size as a JSON object with portrait and landscape, two Size.OrientationSize
 * values handled by one shared nested adapter. Reading marks each side it sees in a two-bit mask.
 * With both sides present the public constructor runs; otherwise the synthetic constructor, looked
 * up once and cached, gets the mask and fills in a default for each absent side. A side that is
 * present but JSON null is rejected. Writing reads the sides through getPortrait and getLandscape
 * and always emits both names.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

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

public final class SizeJsonAdapter extends JsonAdapter {
    public final Options options;

    public final JsonAdapter orientationSizeAdapter;
    /**
     * Cached lazily on the first read missing a side; volatile makes the stored reference visible
     * across threads.
     */
    public volatile Constructor constructorRef;

    public SizeJsonAdapter(Moshi moshi) {
        this.options = Options.of("portrait", "landscape");
        this.orientationSizeAdapter = AdapterFactory.adapter(moshi, Size.OrientationSize.class, "portrait", "moshi.adapter(Size.Orien…, emptySet(), \"portrait\")");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.getClass();
            reader.beginObject();
            // Both start null; a side that never appears is passed to the synthetic constructor as
            // null, with its mask bit still set.
            Size.OrientationSize landscape = null;
            Size.OrientationSize portrait = null;
            // Each bit cleared marks a property that was present in the JSON
            int i = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    JsonAdapter adapter = this.orientationSizeAdapter;
                    if (index == 0) {
                        portrait = (Size.OrientationSize) adapter.fromJson(reader);
                        if (portrait == null) {
                            throw Util.unexpectedNull("portrait", "portrait", reader);
                        }
                        // Bit 0 tracks portrait and bit 1 tracks landscape.
                        i &= -2;
                    } else if (index == 1) {
                        landscape = (Size.OrientationSize) adapter.fromJson(reader);
                        if (landscape == null) {
                            throw Util.unexpectedNull("landscape", "landscape", reader);
                        }
                        i &= -3;
                    } else {
                        // With only two names in options, selectName returns 0, 1 or -1, so every
                        // match is handled by the two branches above.
                        continue;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 has bits 0 and 1 clear. For example, {"portrait":{...}} alone leaves i = -2, so
            // the default path builds Size with landscape taken from the constructor's default.
            if (i == -4) {
                // Each side was null-checked when it was read, so these checks pass whenever this
                // branch is reached.
                Objects.requireNonNull(portrait);
                return new Size(portrait, Objects.requireNonNull(landscape));
            }
            // Missing properties: use the synthetic constructor that applies the defaults
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the two sides, then the int mask, then the marker type.
                constructor = Size.class.getDeclaredConstructor(Size.OrientationSize.class, Size.OrientationSize.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                constructor.getClass();
            }
            Object instance = constructor.newInstance(portrait, landscape, Integer.valueOf(i), null);
            instance.getClass();
            return (Size) instance;
        } catch (Throwable t) {
            // Exceptions, including checked ones from reflection, pass through rethrow unchanged.
            throw rethrow(t);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Size size = (Size) obj;
        writer.getClass();
        if (size != null) {
            writer.beginObject();
            writer.name("portrait");
            JsonAdapter adapter = this.orientationSizeAdapter;
            adapter.toJson(writer, size.getPortrait());
            writer.name("landscape");
            adapter.toJson(writer, size.getLandscape());
            writer.endObject();
            return;
        }
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(26, "GeneratedJsonAdapter(Size)", "StringBuilder(capacity).…builderAction).toString()");
    }

    /**
     * Relies on the erasure of T, so the original Throwable is thrown without a checked-exception
     * declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
