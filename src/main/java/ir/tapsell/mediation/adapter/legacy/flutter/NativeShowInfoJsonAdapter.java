package ir.tapsell.mediation.adapter.legacy.flutter;

import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.LegacyNativeBannerContent;

import unnamed.Checks;
import unnamed.EmptyAnnotationSet;
import unnamed.JsonCodec;
import unnamed.JsonCodecRegistry;
import unnamed.JsonErrors;
import unnamed.JsonInput;
import unnamed.JsonKeys;
import unnamed.JsonOutput;
import unnamed.Strings;

/**
 * Unlike the banner content adapter, both keys are required here and neither may be null.
 */
public final class NativeShowInfoJsonAdapter extends JsonCodec {
    public final JsonCodec contentAdapter;
    public final JsonKeys options;
    public final JsonCodec requestIdAdapter;

    public NativeShowInfoJsonAdapter(JsonCodecRegistry moshi) {
        moshi.getClass();
        // Index 0 is requestId and index 1 is content; the branches below depend on this order.
        this.options = JsonKeys.of("requestId", "content");
        EmptyAnnotationSet noAnnotations = EmptyAnnotationSet.INSTANCE;
        this.requestIdAdapter = moshi.codecFor(String.class, noAnnotations, "requestId");
        this.contentAdapter = moshi.codecFor(LegacyNativeBannerContent.class, noAnnotations, "content");
    }

    @Override // unnamed.JsonCodec
    public final Object fromJson(JsonInput reader) {
        reader.getClass();
        reader.beginObject();
        String str = null;
        LegacyNativeBannerContent legacyNativeBannerContent = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // An explicit null for content fails at once. It is not treated as absent.
                    if (index == 1 && (legacyNativeBannerContent = (LegacyNativeBannerContent) this.contentAdapter.fromJson(reader)) == null) {
                        throw JsonErrors.unexpectedNull("content", "content", reader);
                    }
                } else {
                    str = (String) this.requestIdAdapter.fromJson(reader);
                    if (str == null) {
                        throw JsonErrors.unexpectedNull("requestId", "requestId", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // After the object ends, a key that never appeared is reported as a missing property,
        // separately from an explicit null.
        if (str == null) {
            throw JsonErrors.missingProperty("requestId", "requestId", reader);
        }
        if (legacyNativeBannerContent != null) {
            return new NativeShowInfo(str, legacyNativeBannerContent);
        }
        throw JsonErrors.missingProperty("content", "content", reader);
    }

    @Override // unnamed.JsonCodec
    public final void toJson(JsonOutput writer, Object obj) {
        NativeShowInfo nativeShowInfo = (NativeShowInfo) obj;
        writer.getClass();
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
