/*
 * Moshi adapter for AdOptions.Native, whose single field autoPlay may be omitted from the JSON.
 * fromJson records in an int mask whether autoPlay was seen. When it was seen, the one-argument
 * constructor is called directly. When it was not, the constructor that takes a mask and a marker
 * is called through reflection, so the class supplies its own default. That reflective constructor
 * is looked up once and then kept in constructorCache.
 */
package ir.tapsell.mediation.adnetwork;

import ir.tapsell.mediation.internal.Strings;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class AdOptions_NativeJsonAdapter extends JsonAdapter {

    public final Options nameOptions;

    public final JsonAdapter autoPlayAdapter;

    /**
     * Volatile so a constructor stored by one thread is visible to others; a race only costs a
     * repeated lookup.
     */
    public volatile Constructor constructorCache;

    public AdOptions_NativeJsonAdapter(Moshi moshi) {
        this.nameOptions = Options.of("autoPlay");
        this.autoPlayAdapter = TaskRequestFactory.createAdapter(moshi, Boolean.TYPE, "autoPlay", "moshi.adapter(Boolean::c…ySet(),\n      \"autoPlay\")");
    }

    @Override
    public final String toString() {
        return Strings.describe(38, "GeneratedJsonAdapter(AdOptions.Native)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Constructor<AdOptions.Native> constructor;
        // Starts with every bit set; bit 0 stands for autoPlay and stays set while that key is
        // absent.
        int i = -1;
        // Placeholder only; when autoPlay is absent, the mask tells the constructor to use its
        // default instead.
        Boolean bool = Boolean.FALSE;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.nameOptions);
            if (index != -1) {
                if (index == 0) {
                    bool = (Boolean) this.autoPlayAdapter.fromJson(reader);
                    if (bool == null) {
                        throw Util.unexpectedNull("autoPlay", "autoPlay", reader);
                    }
                    // -2 is -1 with bit 0 cleared, marking autoPlay as supplied.
                    i = -2;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // With {"autoPlay":true} the mask is -2 and the plain constructor receives true. An empty
        // object {} leaves the mask at -1 and falls through to the default path.
        if (i == -2) {
            return new AdOptions.Native(bool.booleanValue());
        }
        try {
            Constructor<AdOptions.Native> cachedConstructor = this.constructorCache;
            if (cachedConstructor == null) {
                Class booleanType = Boolean.TYPE;
                Class intType = Integer.TYPE;
                Class markerType = Util.DEFAULT_CONSTRUCTOR_MARKER;
                // Parameter list is boolean, int mask, then Moshi's DEFAULT_CONSTRUCTOR_MARKER
                // type.
                constructor = AdOptions.Native.class.getDeclaredConstructor(booleanType, intType, markerType);
                this.constructorCache = constructor;
            } else {
                constructor = cachedConstructor;
            }
            // Passes the mask -1 and a null marker, so autoPlay receives the class default.
            Object newInstance = constructor.newInstance(bool, Integer.valueOf(i), null);
            return (AdOptions.Native) newInstance;
        } catch (ReflectiveOperationException e) {
            // A failed lookup or construction is rethrown unchecked, so fromJson only declares
            // IOException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AdOptions.Native nativeOptions = (AdOptions.Native) value;
        if (nativeOptions != null) {
            writer.beginObject();
            writer.name("autoPlay");
            // autoPlay is always written, even when it equals the default.
            this.autoPlayAdapter.toJson(writer, Boolean.valueOf(nativeOptions.getAutoPlay()));
            writer.endObject();
            return;
        }
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
