/*
 * Converts Header2Model to and from a JSON object with keys type and content_type. Either key may
 * be absent. fromJson records in a bitmask which keys arrived, and if any is missing it builds the
 * model through a reflective constructor that takes the mask and fills the missing properties with
 * their defaults. That constructor is cached for later calls.
 */
package ir.tapsell.mediation.sentry.model;

import ir.tapsell.mediation.sentry.internal.MoshiAdapterFactory;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class Header2ModelJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("type", "content_type");
    /**
     * Looked up lazily the first time it is needed. It is volatile so that a constructor stored by
     * one thread is seen by others.
     */
    public volatile Constructor constructorCache;
    public final JsonAdapter stringAdapter;

    public Header2ModelJsonAdapter(Moshi moshi) {
        super();
        this.stringAdapter = MoshiAdapterFactory.adapter(moshi, String.class, "type", "moshi.adapter(String::cl…emptySet(),\n      \"type\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Header2ModelJsonAdapter header2ModelJsonAdapter;
            Constructor constructor;
            reader.beginObject();
            // Every bit starts set. Reading type clears bit 0 and reading content_type clears bit
            // 1, so a bit that is still set marks a property to default.
            int i = -1;
            String str = null;
            String str2 = null;
            while (reader.hasNext()) {
                int e0 = reader.selectName(this.options);
                if (e0 != -1) {
                    if (e0 == 0) {
                        Object fromJson = this.stringAdapter.fromJson(reader);
                        if (fromJson != null) {
                            str = (String) fromJson;
                            i &= -2;
                        } else {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                    } else if (e0 == 1) {
                        Object fromJson2 = this.stringAdapter.fromJson(reader);
                        if (fromJson2 != null) {
                            str2 = (String) fromJson2;
                            i &= -3;
                        } else {
                            throw Util.unexpectedNull("contentType", "content_type", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 means both bits were cleared, so both keys were present and the plain
            // two-argument constructor is enough. With only type present, i is -2, and bit 1 tells
            // the constructor to default content_type.
            if (i == -4) {
                String str3 = Objects.requireNonNull(str, "null cannot be cast to non-null type kotlin.String");
                String str4 = Objects.requireNonNull(str2, "null cannot be cast to non-null type kotlin.String");
                return new Header2Model(str3, str4);
            }
            Constructor constructor2 = this.constructorCache;
            if (constructor2 == null) {
                header2ModelJsonAdapter = this;
                // Matches Kotlin's default-arguments constructor: both properties, the int mask,
                // and a DefaultConstructorMarker, which is passed as null.
                Class[] clsArr = {String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructor = Header2Model.class.getDeclaredConstructor(clsArr);
                header2ModelJsonAdapter.constructorCache = constructor;
            } else {
                constructor = constructor2;
            }
            Object newInstance = constructor.newInstance(new Object[]{str, str2, Integer.valueOf(i), null});
            return (Header2Model) newInstance;
        } catch (Throwable thrown) {
            // Every throwable, including the unexpected-null errors and reflection failures, is
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Header2Model header2Model = (Header2Model) value;
        if (header2Model != null) {
            writer.beginObject();
            writer.name("type");
            this.stringAdapter.toJson(writer, header2Model.getType());
            writer.name("content_type");
            this.stringAdapter.toJson(writer, header2Model.getContentType());
            writer.endObject();
            return;
        }
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.withCapacity(34, "GeneratedJsonAdapter(Header2Model)");
    }

    // Rethrows the checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is,
        // checked or not.
        throw (T) thrown;
    }
}
