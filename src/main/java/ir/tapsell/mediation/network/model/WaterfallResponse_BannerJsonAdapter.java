/*
 * Converts JSON objects holding a string "waterfallId" and a "waterfall" array of
 * RawAdNetworkAdConfig.Banner entries into WaterfallResponse.Banner, and back, as a Moshi
 * JsonAdapter. The constructor gets one child adapter per field from the given Moshi. fromJson
 * matches keys against the shared options table, hands each value to its child adapter, skips
 * other keys, and requires both fields before it builds the result. toJson writes the same two
 * keys in a fixed order with the same child adapters.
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

public final class WaterfallResponse_BannerJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a position in this table, so waterfallId maps to 0 and waterfall to 1;
     * reordering these names would send each value to the wrong adapter.
     */
    public final Options options = Options.of("waterfallId", "waterfall");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listOfBannerAdapter;

    public WaterfallResponse_BannerJsonAdapter(Moshi moshi) {
        this.stringAdapter = TaskRequestFactory.adapter(moshi, String.class, "waterfallId", "moshi.adapter(String::cl\u2026t(),\n      \"waterfallId\")");
        this.listOfBannerAdapter = moshi.adapter(Types.newParameterizedType(List.class, RawAdNetworkAdConfig.Banner.class), EmptySet.INSTANCE, "waterfall");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Dereferencing reader makes a null argument fail at once with NullPointerException,
        // before any parsing starts.
        reader.getClass();
        reader.beginObject();
        String waterfallId_ = null;
        List<RawAdNetworkAdConfig.Banner> waterfall_ = null;
        while (reader.hasNext()) {
            int peekJson = reader.selectName(options);
            if (peekJson != -1) {
                if (peekJson == 0) {
                    waterfallId_ = (String) stringAdapter.fromJson(reader);
                    // A key that is present with a JSON null value fails here; an absent key is
                    // caught only after the loop.
                    if (waterfallId_ == null) {
                        throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
                    }
                } else if (peekJson == 1) {
                    waterfall_ = (List<RawAdNetworkAdConfig.Banner>) listOfBannerAdapter.fromJson(reader);
                    if (waterfall_ == null) {
                        throw Util.unexpectedNull("waterfall", "waterfall", reader);
                    }
                }
            } else {
                // Unrecognized key: skip it along with its value.
                reader.skipName();
                // selectName leaves an unmatched name unread, so the name must be consumed before
                // its value can be skipped.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"waterfallId":"w1","waterfall":[],"x":1} skips x and returns Banner("w1", []),
        // since an empty list is not null; without waterfallId the method throws here.
        if (waterfallId_ == null) {
            throw Util.missingProperty("waterfallId", "waterfallId", reader);
        }
        if (waterfall_ != null) {
            return new WaterfallResponse.Banner(waterfallId_, waterfall_);
        }
        throw Util.missingProperty("waterfall", "waterfall", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WaterfallResponse.Banner banner = (WaterfallResponse.Banner) value;
        writer.getClass();
        if (banner != null) {
            writer.beginObject();
            writer.name("waterfallId");
            stringAdapter.toJson(writer, banner.waterfallId);
            writer.name("waterfall");
            listOfBannerAdapter.toJson(writer, banner.waterfall);
            writer.endObject();
            return;
        }
        Exceptions.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The label passes through StringDecoder.decode, so toString yields that call's result,
        // not the literal itself.
        return StringDecoder.decode(46, "GeneratedJsonAdapter(WaterfallResponse.Banner)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
