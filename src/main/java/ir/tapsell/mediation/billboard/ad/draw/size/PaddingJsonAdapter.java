/*
 * Reads and writes Padding as a JSON object with four integer sides, left, top, right and bottom,
 * all through one int adapter. Each side that is read clears its bit in a mask. If all four
 * appeared, the public constructor builds Padding directly; otherwise a cached synthetic
 * constructor gets the mask and supplies defaults for the missing sides. A JSON null for any side
 * is rejected, and writing emits all four sides in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class PaddingJsonAdapter extends JsonAdapter {
    public final Options options;

    public final JsonAdapter intAdapter;
    /**
     * Found on the first read that lacks a side and reused afterwards; volatile keeps the cached
     * reference visible to other threads, and a race only repeats the lookup.
     */
    public volatile Constructor constructorRef;

    public PaddingJsonAdapter(Moshi moshi) {
        this.options = Options.of("left", "top", "right", "bottom");
        this.intAdapter = AdapterFactory.adapter(moshi, Integer.TYPE, "left", "moshi.adapter(Int::class.java, emptySet(), \"left\")");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.getClass();
            reader.beginObject();
            // The locals start at 0 instead of null because the synthetic constructor takes
            // primitive ints, and a reflective call cannot pass null to an int parameter. An
            // absent side therefore needs a placeholder, which the constructor replaces with its
            // default according to the mask.
            Integer left = 0;
            Integer top = 0;
            Integer right = 0;
            // Each bit cleared marks a property that was present in the JSON
            int i = -1;
            Integer bottom = 0;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    JsonAdapter adapter = this.intAdapter;
                    if (index == 0) {
                        Integer value = (Integer) adapter.fromJson(reader);
                        if (value == null) {
                            throw Util.unexpectedNull("left", "left", reader);
                        }
                        // Bits: 0 is left, 1 top, 2 right and 3 bottom; -2, -3, -5 and -9 each
                        // clear one of them.
                        i &= -2;
                        left = value;
                    } else if (index != 1) {
                        if (index == 2) {
                            Integer value = (Integer) adapter.fromJson(reader);
                            if (value == null) {
                                throw Util.unexpectedNull("right", "right", reader);
                            }
                            i &= -5;
                            right = value;
                        } else if (index == 3) {
                            Integer value = (Integer) adapter.fromJson(reader);
                            if (value == null) {
                                throw Util.unexpectedNull("bottom", "bottom", reader);
                            }
                            i &= -9;
                            bottom = value;
                        } else {
                            continue;
                        }
                    } else {
                        Integer value = (Integer) adapter.fromJson(reader);
                        if (value == null) {
                            throw Util.unexpectedNull("top", "top", reader);
                        }
                        i &= -3;
                        top = value;
                    }
                } else {
                    // Unrecognized names and their values are discarded whole, so extra keys in
                    // the input never cause an error.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -16 means bits 0 through 3 are all clear. For example, {"left":4,"bottom":2} leaves
            // i = -1 & -2 & -9 = -10, so the default path runs with top and right still holding
            // their 0 placeholders.
            if (i == -16) {
                return new Padding(left, top, right, bottom);
            }
            // Missing properties: use the synthetic constructor that applies the defaults
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the four int sides, then the int mask, then the marker type.
                constructor = Padding.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                constructor.getClass();
            }
            // The mask is boxed for the reflective call, and the marker slot receives null, as the
            // signature looked up above requires.
            Object instance = constructor.newInstance(left, top, right, bottom, Integer.valueOf(i), null);
            instance.getClass();
            return (Padding) instance;
        } catch (Throwable t) {
            // Reflection and JSON exceptions propagate unchanged through rethrow.
            throw rethrow(t);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Padding padding = (Padding) obj;
        writer.getClass();
        if (padding != null) {
            writer.beginObject();
            writer.name("left");
            this.intAdapter.toJson(writer, Integer.valueOf(padding.left));
            writer.name("top");
            this.intAdapter.toJson(writer, Integer.valueOf(padding.top));
            writer.name("right");
            this.intAdapter.toJson(writer, Integer.valueOf(padding.right));
            writer.name("bottom");
            this.intAdapter.toJson(writer, Integer.valueOf(padding.bottom));
            writer.endObject();
            return;
        }
        // A null Padding is refused instead of being written as JSON null.
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(29, "GeneratedJsonAdapter(Padding)", "StringBuilder(capacity).…builderAction).toString()");
    }

    /**
     * The erased generic lets a checked Throwable be thrown from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
