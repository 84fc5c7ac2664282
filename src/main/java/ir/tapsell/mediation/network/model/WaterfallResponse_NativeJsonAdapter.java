/*
 * Maps a JSON object with a "waterfallId" string and a "waterfall" array of
 * RawAdNetworkAdConfig.Native onto WaterfallResponse.Native, and writes it back the same way. The
 * constructor sets up one string adapter and one list adapter from Moshi. fromJson walks the keys,
 * fills two locals and fails fast on explicit nulls, then throws if either key never appeared.
 * toJson emits both keys in the same fixed order.
 */
package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.internal.StringDecoder;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import java.util.List;

import kotlin.collections.EmptySet;
import unnamed.Exceptions;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class WaterfallResponse_NativeJsonAdapter extends JsonAdapter {
    /**
     * Index 0 of this table is waterfallId and index 1 is waterfall; the branches in fromJson
     * depend on this order.
     */
    public final Options options = Options.of("waterfallId", "waterfall");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listOfNativeAdapter;

    public WaterfallResponse_NativeJsonAdapter(Moshi moshi) {
        this.stringAdapter = TaskRequestFactory.adapter(moshi, String.class, "waterfallId", "moshi.adapter(String::cl\u2026t(),\n      \"waterfallId\")");
        // Types.newParameterizedType builds List of Native so that Moshi resolves an adapter for
        // the element type rather than for a raw List.
        this.listOfNativeAdapter = moshi.adapter(Types.newParameterizedType(List.class, RawAdNetworkAdConfig.Native.class), EmptySet.INSTANCE, "waterfall");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        String waterfallId_ = null;
        List<RawAdNetworkAdConfig.Native> waterfall_ = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and does not consume that name in
            // that case.
            int peekJson = reader.selectName(options);
            if (peekJson != -1) {
                if (peekJson == 0) {
                    waterfallId_ = (String) stringAdapter.fromJson(reader);
                    // Only an explicit JSON null reaches this throw; an empty string is a valid
                    // waterfallId.
                    if (waterfallId_ == null) {
                        throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
                    }
                } else if (peekJson == 1) {
                    // A duplicate waterfall key replaces the list read earlier, because the local
                    // is reassigned.
                    waterfall_ = (List<RawAdNetworkAdConfig.Native>) listOfNativeAdapter.fromJson(reader);
                    if (waterfall_ == null) {
                        throw Util.unexpectedNull("waterfall", "waterfall", reader);
                    }
                }
            } else {
                // Unrecognized key: skip it along with its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"waterfallId":"n1"} leaves waterfall_ null, so this check passes and the
        // missingProperty error for waterfall is thrown at the end.
        if (waterfallId_ == null) {
            throw Util.missingProperty("waterfallId", "waterfallId", reader);
        }
        if (waterfall_ != null) {
            return new WaterfallResponse.Native(waterfallId_, waterfall_);
        }
        throw Util.missingProperty("waterfall", "waterfall", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WaterfallResponse.Native nativeResponse = (WaterfallResponse.Native) value;
        writer.getClass();
        // Fields are read straight from the response object and written under the same names that
        // fromJson accepts, so output parses back with this adapter.
        if (nativeResponse != null) {
            writer.beginObject();
            writer.name("waterfallId");
            stringAdapter.toJson(writer, nativeResponse.waterfallId);
            writer.name("waterfall");
            listOfNativeAdapter.toJson(writer, nativeResponse.waterfall);
            writer.endObject();
            return;
        }
        // Null input is rejected with a message that points to nullSafe() instead of writing JSON
        // null.
        Exceptions.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(46, "GeneratedJsonAdapter(WaterfallResponse.Native)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
