/*
 * Moshi adapter between a JSON object and BillboardNativeAdDestroyInfo. One String adapter serves
 * both fields in both directions. fromJson fills two locals while scanning names and builds the
 * value only after the object closes and both locals are non-null.
 */
package ir.tapsell.mediation.adapter.billboard.flutter;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.Nullability;
import unnamed.Texts;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class BillboardNativeAdDestroyInfoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter stringAdapter;

    public BillboardNativeAdDestroyInfoJsonAdapter(Moshi moshi) {
        Options of = Options.of("mediationAdId", "adId");
        this.options = of;
        // One adapter is enough because both fields are plain Strings. The third argument is the
        // field name Moshi uses in its error messages.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mediationAdId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        String fromJson = (String) this.stringAdapter.fromJson(reader);
                        // adId must be a string: a JSON null throws here, and a later duplicate
                        // key overwrites the earlier value.
                        if (fromJson != null) {
                            str2 = fromJson;
                        } else {
                            throw Util.unexpectedNull("adId", "adId", reader);
                        }
                    }
                } else {
                    String fromJson2 = (String) this.stringAdapter.fromJson(reader);
                    if (fromJson2 != null) {
                        str = fromJson2;
                    } else {
                        throw Util.unexpectedNull("mediationAdId", "mediationAdId", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing fields are reported in order, mediationAdId before adId. For example, {} fails
        // naming mediationAdId.
        if (str == null) {
            throw Util.missingProperty("mediationAdId", "mediationAdId", reader);
        } else if (str2 != null) {
            return new BillboardNativeAdDestroyInfo(str, str2);
        } else {
            throw Util.missingProperty("adId", "adId", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        BillboardNativeAdDestroyInfo value = (BillboardNativeAdDestroyInfo) object;
        if (value != null) {
            writer.beginObject();
            writer.name("mediationAdId");
            this.stringAdapter.toJson(writer, value.mediationAdId);
            writer.name("adId");
            this.stringAdapter.toJson(writer, value.adId);
            writer.endObject();
            return;
        }
        // Writing a null value is rejected instead of producing JSON null.
        Nullability.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The first argument equals the character count of the literal, 50.
        return Texts.build(50, "GeneratedJsonAdapter(BillboardNativeAdDestroyInfo)");
    }
}
