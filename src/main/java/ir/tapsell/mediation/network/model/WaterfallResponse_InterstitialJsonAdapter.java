/*
 * Reads and writes WaterfallResponse.Interstitial as a JSON object with a required string
 * "waterfallId" and a required "waterfall" list of RawAdNetworkAdConfig.Interstitial. Two child
 * adapters are built once from the Moshi instance and reused on every call. fromJson collects both
 * fields in a key loop and checks them for null as it goes, then checks after the object closes
 * that neither is missing. toJson mirrors that layout.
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

public final class WaterfallResponse_InterstitialJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("waterfallId", "waterfall");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listOfInterstitialAdapter;

    public WaterfallResponse_InterstitialJsonAdapter(Moshi moshi) {
        this.stringAdapter = TaskRequestFactory.adapter(moshi, String.class, "waterfallId", "moshi.adapter(String::cl\u2026t(),\n      \"waterfallId\")");
        // The list adapter is requested for the parameterized type List of Interstitial with an
        // empty annotation set, so no qualifier changes which adapter Moshi returns.
        this.listOfInterstitialAdapter = moshi.adapter(Types.newParameterizedType(List.class, RawAdNetworkAdConfig.Interstitial.class), EmptySet.INSTANCE, "waterfall");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // A null reader throws NullPointerException here, before beginObject.
        reader.getClass();
        reader.beginObject();
        String waterfallId_ = null;
        List<RawAdNetworkAdConfig.Interstitial> waterfall_ = null;
        while (reader.hasNext()) {
            int peekJson = reader.selectName(options);
            if (peekJson == -1) {
                // Unrecognized key: skip it along with its value.
                reader.skipName();
                reader.skipValue();
            } else if (peekJson != 0) {
                // The assignment sits inside the condition: the list is stored first, then tested,
                // so a JSON null for waterfall throws right after it is read.
                if (peekJson == 1 && (waterfall_ = (List<RawAdNetworkAdConfig.Interstitial>) listOfInterstitialAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("waterfall", "waterfall", reader);
                }
            } else if ((waterfallId_ = (String) stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
            }
        }
        reader.endObject();
        // A repeated key simply overwrites the earlier value. If the object ends without either
        // key, the check for waterfallId runs first, so {} reports waterfallId missing.
        if (waterfallId_ == null) {
            throw Util.missingProperty("waterfallId", "waterfallId", reader);
        }
        if (waterfall_ != null) {
            return new WaterfallResponse.Interstitial(waterfallId_, waterfall_);
        }
        throw Util.missingProperty("waterfall", "waterfall", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WaterfallResponse.Interstitial interstitial = (WaterfallResponse.Interstitial) value;
        writer.getClass();
        // toJson always writes waterfallId before waterfall, whatever order the input JSON used.
        if (interstitial != null) {
            writer.beginObject();
            writer.name("waterfallId");
            stringAdapter.toJson(writer, interstitial.waterfallId);
            writer.name("waterfall");
            listOfInterstitialAdapter.toJson(writer, interstitial.waterfall);
            writer.endObject();
            return;
        }
        // A null value is never written as JSON null; the caller must wrap the adapter in
        // nullSafe() to get that.
        Exceptions.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(52, "GeneratedJsonAdapter(WaterfallResponse.Interstitial)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
