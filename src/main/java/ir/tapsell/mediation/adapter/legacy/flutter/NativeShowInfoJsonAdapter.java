/*
 * Reads and writes NativeShowInfo as a JSON object with a requestId string and a content object.
 * It takes one adapter per field from Moshi at construction. The content adapter is whatever Moshi
 * returns for LegacyNativeBannerContent, so that adapter decides the nested object's format.
 */
package ir.tapsell.mediation.adapter.legacy.flutter;

import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.LegacyNativeBannerContent;

import unnamed.Checks;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import unnamed.Strings;
import java.io.IOException;

public final class NativeShowInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter contentAdapter;
    public final Options options;
    public final JsonAdapter requestIdAdapter;

    public NativeShowInfoJsonAdapter(Moshi moshi) {
        moshi.getClass();
        // selectName returns 0 for requestId and 1 for content, and fromJson branches on those
        // indexes.
        this.options = Options.of("requestId", "content");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.requestIdAdapter = moshi.adapter(String.class, noAnnotations, "requestId");
        this.contentAdapter = moshi.adapter(LegacyNativeBannerContent.class, noAnnotations, "content");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        String str = null;
        LegacyNativeBannerContent legacyNativeBannerContent = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Both properties here are required. An explicit JSON null throws unexpectedNull as
            // soon as it is read, unknown keys are skipped, and if a key repeats the later value
            // wins.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (legacyNativeBannerContent = (LegacyNativeBannerContent) this.contentAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("content", "content", reader);
                    }
                } else {
                    str = (String) this.requestIdAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("requestId", "requestId", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing properties are detected only after the whole object is consumed. requestId is
        // checked first, so an object lacking both reports requestId; {"requestId":"r1"} alone
        // fails on content.
        if (str == null) {
            throw Util.missingProperty("requestId", "requestId", reader);
        }
        if (legacyNativeBannerContent != null) {
            return new NativeShowInfo(str, legacyNativeBannerContent);
        }
        throw Util.missingProperty("content", "content", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NativeShowInfo nativeShowInfo = (NativeShowInfo) obj;
        writer.getClass();
        // A null NativeShowInfo is not written; the caller must wrap this adapter with nullSafe()
        // to allow it.
        if (nativeShowInfo != null) {
            writer.beginObject();
            writer.name("requestId");
            this.requestIdAdapter.toJson(writer, nativeShowInfo.requestId);
            writer.name("content");
            this.contentAdapter.toJson(writer, nativeShowInfo.content);
            writer.endObject();
            return;
        }
        Checks.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.withCapacity(36, "GeneratedJsonAdapter(NativeShowInfo)");
    }
}
