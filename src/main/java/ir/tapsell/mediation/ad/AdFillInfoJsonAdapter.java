/*
 * Moshi adapter that converts AdFillInfo to and from a JSON object keyed by its nine constructor
 * values. The constructor obtains one delegate adapter per value type through
 * TaskRequestFactory.createAdapter and builds jsonOptions, whose key order fixes the case numbers
 * in fromJson. fromJson accepts keys in any order, skips unknown ones, rejects explicit nulls for
 * every key except subNetwork, and after the object ends throws for the first required key that
 * never appeared. toJson writes the same nine keys in that order and leaves out the alias fields.
 */
package ir.tapsell.mediation.ad;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.NetworkType;
import ir.tapsell.mediation.internal.StringDecoder;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullChecks;
import java.io.IOException;

public final class AdFillInfoJsonAdapter extends JsonAdapter<AdFillInfo> {

    public final JsonAdapter<AdType> adTypeAdapter;
    /**
     * Key table for selectName: index 0 is requestId, up to 8 for options, matching the switch
     * cases in fromJson.
     */
    public final Options jsonOptions;
    public final JsonAdapter<AdNetwork.Name> adNameAdapter;
    public final JsonAdapter<NetworkType> connectionTypeAdapter;
    public final JsonAdapter<AdOptions> optionsAdapter;
    /**
     * Shared by requestId, zoneId and waterfallId.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Time> timeAdapter;
    /**
     * A separate String adapter used only for subNetwork, the one value read without a null check.
     */
    public final JsonAdapter<String> subNetworkAdapter;

    /**
     * Delegate adapters are obtained once here and reused by every fromJson and toJson call.
     */
    public AdFillInfoJsonAdapter(Moshi moshi) {
        this.stringAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "requestId",
                "moshi.adapter(String::cl\u2026Set(),\n      \"requestId\")");
        this.adTypeAdapter = TaskRequestFactory.createAdapter(moshi, AdType.class, "type",
                "moshi.adapter(AdType::cl\u2026emptySet(),\n      \"type\")");
        this.adNameAdapter = TaskRequestFactory.createAdapter(moshi, AdNetwork.Name.class, "adNetwork",
                "moshi.adapter(AdNetwork.\u2026 emptySet(), \"adNetwork\")");
        this.subNetworkAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "subNetwork",
                "moshi.adapter(String::cl\u2026emptySet(), \"subNetwork\")");
        this.timeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "requestResponseLatency",
                "moshi.adapter(Time::clas\u2026\"requestResponseLatency\")");
        this.connectionTypeAdapter = TaskRequestFactory.createAdapter(moshi, NetworkType.class, "connectionType",
                "moshi.adapter(NetworkTyp\u2026ySet(), \"connectionType\")");
        this.optionsAdapter = TaskRequestFactory.createAdapter(moshi, AdOptions.class, "options",
                "moshi.adapter(AdOptions:\u2026   emptySet(), \"options\")");
        // The order of these names must match the switch in fromJson; inserting a key in the
        // middle would shift every later case number.
        this.jsonOptions = Options.of("requestId", "zoneId", "waterfallId", "type", "adNetwork", "subNetwork", "requestResponseLatency", "connectionType", "options");
    }

    @Override
    public final AdFillInfo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String requestId = null;
        String zoneId = null;
        String waterfallId = null;
        AdType type = null;
        AdNetwork.Name adNetwork = null;
        String subNetwork = null;
        Time requestResponseLatency = null;
        NetworkType connectionType = null;
        AdOptions options = null;
        // A key that appears twice is simply read again, so its later value wins.
        while (reader.hasNext()) {
            // selectName returns the key's index in jsonOptions, e.g. "waterfallId" gives 2, or -1
            // for a name not in the table.
            switch (reader.selectName(jsonOptions)) {
                case 0:
                    requestId = stringAdapter.fromJson(reader);
                    // A key present with a JSON null fails at once through unexpectedNull, unlike
                    // an absent key, which is reported after endObject through missingProperty.
                    if (requestId == null) {
                        throw Util.unexpectedNull("requestId", "requestId", reader);
                    }
                    break;
                case 1:
                    zoneId = stringAdapter.fromJson(reader);
                    if (zoneId == null) {
                        throw Util.unexpectedNull("zoneId", "zoneId", reader);
                    }
                    break;
                case 2:
                    waterfallId = stringAdapter.fromJson(reader);
                    if (waterfallId == null) {
                        throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
                    }
                    break;
                case 3:
                    type = adTypeAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 4:
                    adNetwork = adNameAdapter.fromJson(reader);
                    if (adNetwork == null) {
                        throw Util.unexpectedNull("adNetwork", "adNetwork", reader);
                    }
                    break;
                case 5:
                    // No null check, so an explicit null and an absent key both leave subNetwork
                    // null, which AdFillInfo accepts.
                    subNetwork = subNetworkAdapter.fromJson(reader);
                    break;
                case 6:
                    requestResponseLatency = timeAdapter.fromJson(reader);
                    if (requestResponseLatency == null) {
                        throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader);
                    }
                    break;
                case 7:
                    connectionType = connectionTypeAdapter.fromJson(reader);
                    if (connectionType == null) {
                        throw Util.unexpectedNull("connectionType", "connectionType", reader);
                    }
                    break;
                case 8:
                    options = optionsAdapter.fromJson(reader);
                    if (options == null) {
                        // The property name reported here is options_ while the JSON key is
                        // options.
                        throw Util.unexpectedNull("options_", "options", reader);
                    }
                    break;
                // Unknown keys are skipped together with their values, so extra fields in the
                // input do not stop the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is checked only after the whole object is consumed, and in this fixed order,
        // e.g. an object lacking both zoneId and type reports zoneId.
        if (requestId == null) {
            throw Util.missingProperty("requestId", "requestId", reader);
        } else if (zoneId == null) {
            throw Util.missingProperty("zoneId", "zoneId", reader);
        } else if (waterfallId == null) {
            throw Util.missingProperty("waterfallId", "waterfallId", reader);
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (adNetwork == null) {
            throw Util.missingProperty("adNetwork", "adNetwork", reader);
        } else if (requestResponseLatency == null) {
            throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader);
        } else if (connectionType == null) {
            throw Util.missingProperty("connectionType", "connectionType", reader);
        } else if (options == null) {
            throw Util.missingProperty("options_", "options", reader);
        } else {
            return new AdFillInfo(requestId, zoneId, waterfallId, type, adNetwork, subNetwork, requestResponseLatency, connectionType, options);
        }
    }

    @Override
    public final String toString() {
        return StringDecoder.buildString(32, "GeneratedJsonAdapter(AdFillInfo)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter writer, AdFillInfo value_) throws IOException {
        // A null value is handed to NullChecks.throwNullPointer with a message pointing to
        // nullSafe, and nothing reaches the writer.
        if (value_ == null) {
            NullChecks.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys go out in the same order as jsonOptions; the alias fields are not written
            // because fromJson rebuilds them through the constructor.
            writer.beginObject();
            writer.name("requestId");
            stringAdapter.toJson(writer, value_.requestId);
            writer.name("zoneId");
            stringAdapter.toJson(writer, value_.zoneId);
            writer.name("waterfallId");
            stringAdapter.toJson(writer, value_.waterfallId);
            writer.name("type");
            adTypeAdapter.toJson(writer, value_.type);
            writer.name("adNetwork");
            adNameAdapter.toJson(writer, value_.adNetwork);
            writer.name("subNetwork");
            subNetworkAdapter.toJson(writer, value_.subNetwork);
            writer.name("requestResponseLatency");
            timeAdapter.toJson(writer, value_.requestResponseLatency);
            writer.name("connectionType");
            connectionTypeAdapter.toJson(writer, value_.connectionType);
            writer.name("options");
            optionsAdapter.toJson(writer, value_.options);
            writer.endObject();
        }
    }
}
