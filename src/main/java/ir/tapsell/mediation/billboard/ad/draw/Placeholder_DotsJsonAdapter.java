/*
 * Converts Placeholder.Dots to and from its JSON object form with Moshi. One shared color adapter
 * handles both color keys, and a dimension adapter handles size. fromJson reads keys in any order
 * and records in a bitmask which defaultable fields appeared. It then calls the plain constructor,
 * or, when some fields were absent, the Kotlin default-argument constructor through a cached
 * reflective lookup. toJson always writes all three keys in a fixed order, and the options table
 * and adapters are built once in the constructor and reused by every call.
 */
package ir.tapsell.mediation.billboard.ad.draw;

import ir.tapsell.mediation.billboard.ad.Color;
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;

import unnamed.Assertions;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class Placeholder_DotsJsonAdapter extends JsonAdapter {
    /**
     * Key names in index order: selectName returns 0, 1 or 2 for these and -1 for any other key,
     * so the switch cases in fromJson depend on this order.
     */
    public final Options options;

    public final JsonAdapter<Color.Jsonized> colorAdapter;

    public final JsonAdapter<DimensionSize> sizeAdapter;

    /**
     * Default-argument constructor, looked up only on first need; volatile so a value stored by
     * one thread is visible to others, and concurrent first calls at worst repeat the same lookup.
     */
    public volatile Constructor<Placeholder.Dots> constructor;

    public Placeholder_DotsJsonAdapter(Moshi moshi) {
        super();
        this.options = Options.of("color", "backgroundColor", "size");
        JsonAdapter<Color.Jsonized> adapter = AdapterFactory.create(moshi, Color.Jsonized.class, "color",
                "moshi.adapter(Color.Json…ava, emptySet(), \"color\")");
        this.colorAdapter = adapter;
        JsonAdapter<DimensionSize> adapter1 = AdapterFactory.create(moshi, DimensionSize.class, "size",
                "moshi.adapter(DimensionS…java, emptySet(), \"size\")");
        this.sizeAdapter = adapter1;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Color.Jsonized color = null;
            Color.Jsonized backgroundColor = null;
            DimensionSize size = null;
            // Each set bit marks a constructor parameter that should take its declared default.
            // Reading backgroundColor clears bit 1 and size clears bit 2, while color has no bit
            // and is passed as read, or as null when absent.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        color = this.colorAdapter.fromJson(reader);
                        break;
                    case 1:
                        backgroundColor = this.colorAdapter.fromJson(reader);
                        mask0 = mask0 & -3;
                        break;
                    case 2:
                        size = this.sizeAdapter.fromJson(reader);
                        mask0 = mask0 & -5;
                        break;
                }
            }
            reader.endObject();
            // -1 with bits 1 and 2 cleared is -7, meaning both defaultable fields arrived.
            // Example: with only "size" present, -1 & -5 = -5, so the reflective path runs with
            // bit 1 still set and backgroundColor falls back to its default.
            if (mask0 == -7) {
                return new Placeholder.Dots(color, backgroundColor, size);
            } else {
                Constructor<Placeholder.Dots> localConstructor = this.constructor;
                if (localConstructor == null) {
                    localConstructor = Placeholder.Dots.class.getDeclaredConstructor(Color.Jsonized.class, Color.Jsonized.class, DimensionSize.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = localConstructor;
                }

                // The trailing null fills the marker parameter, and the mask tells the constructor
                // which passed values to ignore in favor of defaults.
                Placeholder.Dots dots = localConstructor.newInstance(color, backgroundColor, size, mask0, null);
                return dots;
            }
        } catch (Throwable thrown) {
            // Reflection throws checked exceptions such as NoSuchMethodException. rethrow passes
            // every throwable on unchanged, so a failure inside the constructor arrives wrapped in
            // InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Placeholder.Dots dots = (Placeholder.Dots) value;
        // A null value is reported through Assertions.fail and nothing is written.
        if (dots == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        writer.beginObject();
        writer.name("color");
        this.colorAdapter.toJson(writer, dots.color);
        writer.name("backgroundColor");
        this.colorAdapter.toJson(writer, dots.backgroundColor);
        writer.name("size");
        this.sizeAdapter.toJson(writer, dots.getSize());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 equals the character count of the label.
        return ToStringHelper.build(38, "GeneratedJsonAdapter(Placeholder.Dots)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat any throwable as the inferred T. The method
        // never returns normally; callers write throw rethrow(...) only to satisfy flow analysis.
        throw (T) thrown;
    }
}
