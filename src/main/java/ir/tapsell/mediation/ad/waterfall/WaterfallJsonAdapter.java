/*
 * Converts a Waterfall between JSON and Moshi for the four properties id, zoneId, type and
 * waterfall. fromJson walks the keys and keeps the last value seen for each one. It rejects an
 * explicit null as soon as it is read, and after the object ends it rejects any key that never
 * appeared. Because all four properties are required and none has a default, it always calls the
 * Waterfall constructor directly. toJson writes the same four keys in a fixed order.
 */
package ir.tapsell.mediation.ad.waterfall;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;
import ir.tapsell.mediation.internal.InternalStrings;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.Internal;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import java.io.IOException;

public final class WaterfallJsonAdapter extends JsonAdapter {
    public final Options options;
    /**
     * Shared by id and zoneId, since both are strings read and written the same way.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter typeAdapter;
    /**
     * Handles the whole list of ad network configs, built from the parameterized List type.
     */
    public final JsonAdapter waterfallAdapter;

    public WaterfallJsonAdapter(Moshi moshi) {
        super();
        // These names give selectName indices 0 to 3, which the switch cases below follow.
        this.options = Options.of("id", "zoneId", "type", "waterfall");
        JsonAdapter jsonAdapter1 = TaskRequestFactory.createAdapter(moshi, String.class, "id", "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
        this.stringAdapter = jsonAdapter1;
        JsonAdapter jsonAdapter2 = TaskRequestFactory.createAdapter(moshi, AdType.class, "type", "moshi.adapter(AdType::cl\u2026emptySet(),\n      \"type\")");
        this.typeAdapter = jsonAdapter2;
        JsonAdapter jsonAdapter3 = moshi.adapter(Types.newParameterizedType(List.class, AdNetworkAdConfig.class), EmptySet.INSTANCE, "waterfall");
        this.waterfallAdapter = jsonAdapter3;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String zoneId;
        AdType adType;

        List<AdNetworkAdConfig> config;
        // Calling getClass throws NullPointerException when reader is null, before the object is
        // opened.
        reader.getClass();
        reader.beginObject();
        String str = null;
        zoneId = null;
        adType = null;
        config = null;
        readLoop: while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped with their values, so extra fields do not fail the
                // read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue readLoop;
                case 0:
                    String str2 = (String) this.stringAdapter.fromJson(reader);
                    str = str2;
                    // This catches "id": null. An id key that never appears is caught after the
                    // loop instead.
                    if (str2 == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    continue readLoop;
                case 1:
                    String str3 = (String) this.stringAdapter.fromJson(reader);
                    zoneId = str3;
                    if (str3 == null) {
                        throw Util.unexpectedNull("zoneId", "zoneId", reader);
                    }
                    continue readLoop;
                case 2:
                    AdType adType2 = (AdType) this.typeAdapter.fromJson(reader);
                    adType = adType2;
                    if (adType2 == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    continue readLoop;
                case 3:
                    List<AdNetworkAdConfig> list = (List<AdNetworkAdConfig>) this.waterfallAdapter.fromJson(reader);
                    config = list;
                    if (list == null) {
                        throw Util.unexpectedNull("waterfall", "waterfall", reader);
                    }
                    // break leaves only the switch, so the loop goes on to the next key just as
                    // continue readLoop would.
                    break;
                default:
                    continue;
            }
        }
        reader.endObject();
        // Each property is required, so an absent key fails here in property order, and id is
        // reported first when several are missing.
        if (str == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (zoneId == null) {
            throw Util.missingProperty("zoneId", "zoneId", reader);
        }
        if (adType == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (config == null) {
            throw Util.missingProperty("waterfall", "waterfall", reader);
        }
        // A repeated key has its last value used, because each case simply overwrites the local
        // variable.
        return new Waterfall(str, zoneId, adType, config);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Waterfall value_ = (Waterfall) obj;
        writer.getClass();
        // A null Waterfall is rejected instead of being written as JSON null; callers need
        // nullSafe for that.
        if (value_ == null) {
            Internal.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.id);
        writer.name("zoneId");
        this.stringAdapter.toJson(writer, value_.zoneId);
        writer.name("type");
        this.typeAdapter.toJson(writer, value_.type);
        writer.name("waterfall");
        this.waterfallAdapter.toJson(writer, value_.waterfall);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 31 is the length of the display text, used as the builder capacity.
        return InternalStrings.buildString(31, "GeneratedJsonAdapter(Waterfall)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
