/*
 * Converts ExtraParams to and from a JSON object with two keys: packageParams, a map from string
 * to boolean, and developerParams, a map from string to string. Reading records in a bit mask
 * which of the two keys were seen. When both were seen, the two-map constructor is called
 * directly. Otherwise a constructor that also takes the mask and a marker is looked up by
 * reflection, cached and invoked, which leaves the absent fields to ExtraParams. Writing always
 * emits both keys.
 */
package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.internal.ToStringHelper;

import java.lang.reflect.Constructor;
import java.util.Map;

import com.squareup.moshi.Types;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class ExtraParamsJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter packageParamsAdapter;

    public final JsonAdapter developerParamsAdapter;

    public volatile Constructor constructorCache;

    public ExtraParamsJsonAdapter(Moshi moshi) {
        moshi.getClass();
        this.options = Options.of("packageParams", "developerParams");
        this.packageParamsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Boolean.class), EmptySet.INSTANCE, "packageParams");
        this.developerParamsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "developerParams");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.getClass();
            reader.beginObject();
            // The mask starts with all bits set; reading packageParams clears bit 0 and reading
            // developerParams clears bit 1. So -1 means neither was seen, -2 only packageParams,
            // -3 only developerParams and -4 both.
            int i2 = -1;
            Map map = null;
            Map map2 = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // Unlike the other adapters here, a null value is accepted and still clears
                    // the bit, so it counts as seen.
                    map2 = (Map) this.packageParamsAdapter.fromJson(reader);
                    i2 &= -2;
                } else if (index == 1) {
                    map = (Map) this.developerParamsAdapter.fromJson(reader);
                    i2 &= -3;
                }
            }
            reader.endObject();
            // Both fields were read, so no defaults are needed
            if (i2 == -4) {
                return new ExtraParams(map2, map);
            }
            // The reflective lookup happens on the first read that lacks a key, and its result is
            // kept in the volatile field for later reads.
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                Constructor<ExtraParams> declaredConstructor = ExtraParams.class.getDeclaredConstructor(new Class[]{Map.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = declaredConstructor;
                declaredConstructor.getClass();
                constructor = declaredConstructor;
            }
            // The trailing null fills the marker parameter, and the mask tells ExtraParams which
            // arguments were given; for example it is -2 when only packageParams was read.
            Object newInstance = constructor.newInstance(new Object[]{map2, map, Integer.valueOf(i2), null});
            newInstance.getClass();
            return (ExtraParams) newInstance;
        } catch (Throwable thrown) {
            // Any failure, whether a reflection error or an IOException from the reader, is
            // rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ExtraParams extraParams = (ExtraParams) obj;
        writer.getClass();
        if (extraParams != null) {
            writer.beginObject();
            writer.name("packageParams");
            this.packageParamsAdapter.toJson(writer, extraParams.getPackageParams());
            writer.name("developerParams");
            this.developerParamsAdapter.toJson(writer, extraParams.getDeveloperParams());
            writer.endObject();
            return;
        }
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(33, "GeneratedJsonAdapter(ExtraParams)", "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
