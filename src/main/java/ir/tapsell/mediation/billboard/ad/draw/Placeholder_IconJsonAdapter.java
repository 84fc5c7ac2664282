/*
 * Converts Placeholder.Icon to and from a JSON object with keys color, backgroundColor, size and
 * name, using one shared color adapter, a dimension adapter and a string adapter. fromJson reads
 * keys in any order and tracks the two defaultable fields in a bitmask. name is required and
 * non-null. Once the object ends, fromJson calls either the direct constructor or the cached
 * Kotlin default-argument constructor, depending on the mask. toJson writes all four keys in a
 * fixed order.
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

public final class Placeholder_IconJsonAdapter extends JsonAdapter {
    public final Options options;

    public final JsonAdapter<Color.Jsonized> colorAdapter;

    public final JsonAdapter<DimensionSize> sizeAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Cached default-argument constructor, set on first use; volatile so other threads see the
     * stored value, and a race only repeats an identical lookup.
     */
    public volatile Constructor<Placeholder.Icon> constructor;

    public Placeholder_IconJsonAdapter(Moshi moshi) {
        super();
        // selectName maps these keys to indices 0 to 3 in this order, and to -1 for anything else,
        // which is skipped with its value.
        this.options = Options.of("color", "backgroundColor", "size", "name");
        JsonAdapter<Color.Jsonized> adapter = AdapterFactory.create(moshi, Color.Jsonized.class, "color",
                "moshi.adapter(Color.Json…ava, emptySet(), \"color\")");
        this.colorAdapter = adapter;
        JsonAdapter<DimensionSize> adapter1 = AdapterFactory.create(moshi, DimensionSize.class, "size",
                "moshi.adapter(DimensionS…java, emptySet(), \"size\")");
        this.sizeAdapter = adapter1;
        JsonAdapter<String> adapter2 = AdapterFactory.create(moshi, String.class, "name",
                "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
        this.stringAdapter = adapter2;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Color.Jsonized color = null;
            Color.Jsonized backgroundColor = null;
            DimensionSize size = null;
            String name = null;
            // Bit 1 stands for backgroundColor and bit 2 for size; a set bit means use the
            // default. color and name have no bits: color passes through as read, and name must be
            // supplied.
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
                    case 3:
                        name = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null for name fails at once with unexpectedNull. An
                        // absent name is caught only after the object ends, with missingProperty.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            Placeholder.Icon icon;
            // -7 is -1 with bits 1 and 2 cleared, so both defaultable fields were read and the
            // plain four-argument constructor suffices.
            if (mask0 == -7) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                } else {
                    icon = new Placeholder.Icon(color, backgroundColor, size, name);
                    return icon;
                }
            } else {
                // The constructor is resolved and cached before name is checked, so an object
                // lacking name still triggers the lookup before failing.
                Constructor<Placeholder.Icon> localConstructor = this.constructor;
                if (localConstructor == null) {
                    localConstructor = Placeholder.Icon.class.getDeclaredConstructor(Color.Jsonized.class, Color.Jsonized.class, DimensionSize.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = localConstructor;
                }

                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                } else {
                    // Example: {"name":"x"} leaves the mask at -1, so bits 1 and 2 stay set and
                    // both backgroundColor and size take their defaults while color is null.
                    icon = localConstructor.newInstance(color, backgroundColor, size, name, mask0, null);
                    return icon;
                }
            }
        } catch (Throwable thrown) {
            // Checked reflective exceptions and the adapter's own exceptions pass through rethrow
            // unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Placeholder.Icon icon = (Placeholder.Icon) value;
        // A null value is reported through Assertions.fail and the writer is left untouched.
        if (icon == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        writer.beginObject();
        writer.name("color");
        this.colorAdapter.toJson(writer, icon.color);
        writer.name("backgroundColor");
        this.colorAdapter.toJson(writer, icon.backgroundColor);
        writer.name("size");
        this.sizeAdapter.toJson(writer, icon.getSize());
        writer.name("name");
        this.stringAdapter.toJson(writer, icon.name);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 equals the character count of the label.
        return ToStringHelper.build(38, "GeneratedJsonAdapter(Placeholder.Icon)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred T lets a checked throwable escape without a throws clause. The
        // return type only allows the caller's throw statement.
        throw (T) thrown;
    }
}
