/*
 * Decodes a JSON object with a string "waterfallId" and a "waterfall" array of
 * RawAdNetworkAdConfig.Rewarded into WaterfallResponse.Rewarded, and encodes it back. Each field
 * has its own child adapter, built once from Moshi and used by both directions. fromJson reads
 * keys in any order, skips unknown ones, throws on a JSON null for a known key, and throws again
 * after the object if a key was never seen. toJson writes the two keys in a fixed order.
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

public final class WaterfallResponse_RewardedJsonAdapter extends JsonAdapter {
    /**
     * selectName matches names in this order, so index 0 is waterfallId and index 1 is waterfall;
     * fromJson relies on those numbers.
     */
    public final Options options = Options.of("waterfallId", "waterfall");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listOfRewardedAdapter;

    public WaterfallResponse_RewardedJsonAdapter(Moshi moshi) {
        this.stringAdapter = TaskRequestFactory.adapter(moshi, String.class, "waterfallId", "moshi.adapter(String::cl\u2026t(),\n      \"waterfallId\")");
        // The parameterized List of Rewarded type lets Moshi supply an adapter that parses each
        // array element as a Rewarded entry.
        this.listOfRewardedAdapter = moshi.adapter(Types.newParameterizedType(List.class, RawAdNetworkAdConfig.Rewarded.class), EmptySet.INSTANCE, "waterfall");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // A null reader fails here with NullPointerException, before the object is opened.
        reader.getClass();
        reader.beginObject();
        String waterfallId_ = null;
        List<RawAdNetworkAdConfig.Rewarded> waterfall_ = null;
        while (reader.hasNext()) {
            // When a key appears twice, its later value wins, since the locals are just
            // reassigned.
            int peekJson = reader.selectName(options);
            if (peekJson != -1) {
                if (peekJson == 0) {
                    waterfallId_ = (String) stringAdapter.fromJson(reader);
                    // A "waterfallId": null fails here at once, while a missing key is only
                    // detected after endObject.
                    if (waterfallId_ == null) {
                        throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
                    }
                } else if (peekJson == 1) {
                    waterfall_ = (List<RawAdNetworkAdConfig.Rewarded>) listOfRewardedAdapter.fromJson(reader);
                    if (waterfall_ == null) {
                        throw Util.unexpectedNull("waterfall", "waterfall", reader);
                    }
                }
            } else {
                // Unrecognized key: skip it along with its value.
                reader.skipName();
                // The name was not consumed by selectName, so skipName comes first and skipValue
                // then drops the whole value, nested arrays or objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"waterfall":[],"waterfallId":"r1"} works despite the key order and returns
        // Rewarded("r1", []); an empty list passes because only null is rejected.
        if (waterfallId_ == null) {
            throw Util.missingProperty("waterfallId", "waterfallId", reader);
        }
        if (waterfall_ != null) {
            return new WaterfallResponse.Rewarded(waterfallId_, waterfall_);
        }
        throw Util.missingProperty("waterfall", "waterfall", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WaterfallResponse.Rewarded rewarded = (WaterfallResponse.Rewarded) value;
        writer.getClass();
        // Output always puts waterfallId before waterfall.
        if (rewarded != null) {
            writer.beginObject();
            writer.name("waterfallId");
            stringAdapter.toJson(writer, rewarded.waterfallId);
            writer.name("waterfall");
            listOfRewardedAdapter.toJson(writer, rewarded.waterfall);
            writer.endObject();
            return;
        }
        // A null value throws instead of being written as JSON null; nullSafe() is the way to
        // allow nulls.
        Exceptions.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(48, "GeneratedJsonAdapter(WaterfallResponse.Rewarded)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
