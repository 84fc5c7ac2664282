/*
 * Turns a JSON object carrying "waterfallId" and a "waterfall" array of
 * RawAdNetworkAdConfig.PreRoll into WaterfallResponse.PreRoll, and serializes it back. Child
 * adapters for the string and the list are created once in the constructor. fromJson dispatches on
 * the index that selectName returns, rejects explicit nulls inside the loop and absent keys after
 * it. toJson writes both keys in a fixed order.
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

public final class WaterfallResponse_PreRollJsonAdapter extends JsonAdapter {
    /**
     * The order of names sets the indices that fromJson tests: 0 for waterfallId and 1 for
     * waterfall.
     */
    public final Options options = Options.of("waterfallId", "waterfall");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listOfPreRollAdapter;

    public WaterfallResponse_PreRollJsonAdapter(Moshi moshi) {
        this.stringAdapter = TaskRequestFactory.adapter(moshi, String.class, "waterfallId", "moshi.adapter(String::cl\u2026t(),\n      \"waterfallId\")");
        // Moshi is asked for an adapter of List of PreRoll with no qualifier annotations; the
        // string adapter comes from TaskRequestFactory.adapter instead.
        this.listOfPreRollAdapter = moshi.adapter(Types.newParameterizedType(List.class, RawAdNetworkAdConfig.PreRoll.class), EmptySet.INSTANCE, "waterfall");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        String waterfallId_ = null;
        List<RawAdNetworkAdConfig.PreRoll> waterfall_ = null;
        while (reader.hasNext()) {
            int peekJson = reader.selectName(options);
            // -1 means the current name is not in options; it is consumed by skipName so that
            // skipValue can drop the value that follows.
            if (peekJson == -1) {
                // Unrecognized key: skip it along with its value.
                reader.skipName();
                reader.skipValue();
            } else if (peekJson != 0) {
                // The list is assigned inside the condition and then tested, so a "waterfall":
                // null fails at once with unexpectedNull.
                if (peekJson == 1 && (waterfall_ = (List<RawAdNetworkAdConfig.PreRoll>) listOfPreRollAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("waterfall", "waterfall", reader);
                }
            } else if ((waterfallId_ = (String) stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
            }
        }
        reader.endObject();
        // Both presence checks run after endObject, so unknown keys anywhere in the object are
        // skipped first. Example: {"waterfall":[]} throws missingProperty for waterfallId.
        if (waterfallId_ == null) {
            throw Util.missingProperty("waterfallId", "waterfallId", reader);
        }
        if (waterfall_ != null) {
            return new WaterfallResponse.PreRoll(waterfallId_, waterfall_);
        }
        throw Util.missingProperty("waterfall", "waterfall", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WaterfallResponse.PreRoll preRoll = (WaterfallResponse.PreRoll) value;
        // Calling getClass on writer makes a null writer throw NullPointerException before
        // anything is written.
        writer.getClass();
        if (preRoll != null) {
            writer.beginObject();
            writer.name("waterfallId");
            stringAdapter.toJson(writer, preRoll.waterfallId);
            writer.name("waterfall");
            listOfPreRollAdapter.toJson(writer, preRoll.waterfall);
            writer.endObject();
            return;
        }
        Exceptions.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // toString returns the result of StringDecoder.decode, not the label literal directly.
        return StringDecoder.decode(47, "GeneratedJsonAdapter(WaterfallResponse.PreRoll)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
