/*
 * Moshi adapter between a JSON object and BillboardNativeAdShowInfo. fromJson reads mediationAdId
 * as a string and hands the nested content object to the adapter Moshi supplies for
 * BillboardNativeAdContent, so a failure inside the nested object comes out of this call. toJson
 * writes the same two names through the same adapters. Both fields are required.
 */
package ir.tapsell.mediation.adapter.billboard.ad;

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

public final class BillboardNativeAdShowInfoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter billboardNativeAdContentAdapter;

    public final JsonAdapter stringAdapter;

    public BillboardNativeAdShowInfoJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        Options of = Options.of("mediationAdId", "content");
        this.options = of;
        Class<String> cls = String.class;
        // Both adapters are resolved once here, and the third argument is the field name Moshi
        // reports in errors.
        this.stringAdapter = moshi.adapter(cls, emptySet, "mediationAdId");
        this.billboardNativeAdContentAdapter = moshi.adapter(BillboardNativeAdContent.class, emptySet, "content");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        BillboardNativeAdContent billboardNativeAdContent = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Index -1 is a name outside options, and both the name and its value are skipped.
            // Index 0 is mediationAdId and 1 is content, following the order passed to Options.of.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        BillboardNativeAdContent fromJson = (BillboardNativeAdContent) this.billboardNativeAdContentAdapter.fromJson(reader);
                        // An explicit JSON null for content fails immediately, even if a content
                        // object was read earlier under a duplicate key.
                        if (fromJson != null) {
                            billboardNativeAdContent = fromJson;
                        } else {
                            throw Util.unexpectedNull("content", "content", reader);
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
        // mediationAdId is checked first, so when both fields are missing the error names
        // mediationAdId.
        if (str == null) {
            throw Util.missingProperty("mediationAdId", "mediationAdId", reader);
        } else if (billboardNativeAdContent != null) {
            return new BillboardNativeAdShowInfo(str, billboardNativeAdContent);
        } else {
            throw Util.missingProperty("content", "content", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        BillboardNativeAdShowInfo value = (BillboardNativeAdShowInfo) object;
        if (value != null) {
            writer.beginObject();
            writer.name("mediationAdId");
            this.stringAdapter.toJson(writer, value.mediationAdId);
            writer.name("content");
            // The content adapter writes the nested object inside this object's braces.
            this.billboardNativeAdContentAdapter.toJson(writer, value.content);
            writer.endObject();
            return;
        }
        Nullability.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The first argument equals the character count of the literal, 47.
        return Texts.build(47, "GeneratedJsonAdapter(BillboardNativeAdShowInfo)");
    }
}
