/*
 * Converts AdNetworksConfigResponse to and from a JSON object whose only known key is adNets. The
 * list is handled by a Moshi adapter for a list of RawAdNetworkConfig, obtained once in the
 * constructor. Reading requires that key with a non-null value and skips any other key. Writing
 * emits exactly that one key and refuses a null response.
 */
package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.internal.ToStringHelper;

import java.util.List;

import com.squareup.moshi.Types;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class AdNetworksConfigResponseJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter adNetworksAdapter;

    public AdNetworksConfigResponseJsonAdapter(Moshi moshi) {
        moshi.getClass();
        this.options = Options.of("adNets");
        this.adNetworksAdapter = moshi.adapter(Types.newParameterizedType(List.class, RawAdNetworkConfig.class), EmptySet.INSTANCE, "adNetworks");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so 0 means adNets and -1 means an
            // unknown key, whose name and value are both skipped.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (list = (List) this.adNetworksAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("adNetworks", "adNets", reader);
            }
        }
        reader.endObject();
        if (list != null) {
            return new AdNetworksConfigResponse(list);
        }
        // Reached only when adNets never appeared, as with an empty object.
        throw Util.missingProperty("adNetworks", "adNets", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AdNetworksConfigResponse adNetworksConfigResponse = (AdNetworksConfigResponse) obj;
        writer.getClass();
        if (adNetworksConfigResponse != null) {
            writer.beginObject();
            writer.name("adNets");
            this.adNetworksAdapter.toJson(writer, adNetworksConfigResponse.adNetworks);
            writer.endObject();
            return;
        }
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(46, "GeneratedJsonAdapter(AdNetworksConfigResponse)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
