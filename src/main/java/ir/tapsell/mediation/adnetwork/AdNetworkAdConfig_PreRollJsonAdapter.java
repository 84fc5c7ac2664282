/*
 * Moshi adapter that reads and writes AdNetworkAdConfig.PreRoll as a JSON object with five fields.
 * The constructor builds one key table and one delegate adapter per value type. fromJson matches
 * each incoming key against that table and decodes its value with the matching delegate. Only
 * after the object closes does it check that every field arrived, and then it calls the PreRoll
 * constructor. toJson writes the same five keys in a fixed order through the same delegates.
 */
package ir.tapsell.mediation.adnetwork;

import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.Strings;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class AdNetworkAdConfig_PreRollJsonAdapter extends JsonAdapter {

    /**
     * Key table that selectName consults in fromJson; the position of a name here is the index
     * returned for it.
     */
    public final Options nameOptions;

    public final JsonAdapter adNetworkAdapter;

    public final JsonAdapter zoneIdAdapter;

    /**
     * Serves both gapTime and timeout, because both fields hold Time values.
     */
    public final JsonAdapter gapTimeAdapter;

    public final JsonAdapter optionsAdapter;

    public AdNetworkAdConfig_PreRollJsonAdapter(Moshi moshi) {
        // The order fixes the indexes fromJson branches on: adNetwork 0, zoneId 1, gapTime 2,
        // timeout 3, options 4. Reordering these strings without changing the branches would put
        // values into the wrong fields.
        this.nameOptions = Options.of("adNetwork", "zoneId", "gapTime", "timeout", "options");
        this.adNetworkAdapter = TaskRequestFactory.createAdapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
        this.zoneIdAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl…ptySet(),\n      \"zoneId\")");
        this.gapTimeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "gapTime", "moshi.adapter(Time::clas…tySet(),\n      \"gapTime\")");
        this.optionsAdapter = TaskRequestFactory.createAdapter(moshi, AdOptions.class, "options", "moshi.adapter(AdOptions:…   emptySet(), \"options\")");
    }

    @Override
    public final String toString() {
        // The 47 is the character count of the label text passed alongside it.
        return Strings.describe(47, "GeneratedJsonAdapter(AdNetworkAdConfig.PreRoll)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        AdNetwork.Name name = null;
        String adNetworkAdConfigZoneId = null;
        Time time = null;
        Time timeout = null;
        AdOptions adOptions = null;
        while (reader.hasNext()) {
            // Gives the key's position in nameOptions, for example 3 for "timeout", or -1 for a
            // key that is not in the table.
            int index = reader.selectName(this.nameOptions);
            if (index != -1) {
                // A key that appears twice simply overwrites the value read earlier.
                if (index == 0) {
                    name = (AdNetwork.Name) this.adNetworkAdapter.fromJson(reader);
                    // An explicit JSON null is rejected immediately rather than being treated as
                    // an absent key.
                    if (name == null) {
                        throw Util.unexpectedNull("adNetwork", "adNetwork", reader);
                    }
                } else if (index == 1) {
                    adNetworkAdConfigZoneId = (String) this.zoneIdAdapter.fromJson(reader);
                    if (adNetworkAdConfigZoneId == null) {
                        throw Util.unexpectedNull("zoneId", "zoneId", reader);
                    }
                } else if (index == 2) {
                    time = (Time) this.gapTimeAdapter.fromJson(reader);
                    if (time == null) {
                        throw Util.unexpectedNull("gapTime", "gapTime", reader);
                    }
                } else if (index == 3) {
                    timeout = (Time) this.gapTimeAdapter.fromJson(reader);
                    if (timeout == null) {
                        throw Util.unexpectedNull("timeout", "timeout", reader);
                    }
                } else if (index == 4) {
                    adOptions = (AdOptions) this.optionsAdapter.fromJson(reader);
                    if (adOptions == null) {
                        throw Util.unexpectedNull("options_", "options", reader);
                    }
                }
            } else {
                // An unknown key is consumed together with its value, so extra fields in the input
                // are ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // All five fields are required. The checks run in list order after the whole object has
        // been read, so the first absent field in this order is the one reported.
        if (name == null) {
            throw Util.missingProperty("adNetwork", "adNetwork", reader);
        }
        if (adNetworkAdConfigZoneId == null) {
            throw Util.missingProperty("zoneId", "zoneId", reader);
        }
        if (time == null) {
            throw Util.missingProperty("gapTime", "gapTime", reader);
        }
        if (timeout == null) {
            throw Util.missingProperty("timeout", "timeout", reader);
        }
        if (adOptions != null) {
            return new AdNetworkAdConfig.PreRoll(name, adNetworkAdConfigZoneId, time, timeout, adOptions);
        }
        throw Util.missingProperty("options_", "options", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A null value is not written; it is handed to Errors.throwNullPointer with a message
        // pointing to nullSafe().
        AdNetworkAdConfig.PreRoll preRoll = (AdNetworkAdConfig.PreRoll) value;
        if (preRoll != null) {
            writer.beginObject();
            writer.name("adNetwork");
            this.adNetworkAdapter.toJson(writer, preRoll.getAdNetwork());
            writer.name("zoneId");
            this.zoneIdAdapter.toJson(writer, preRoll.getZoneId());
            writer.name("gapTime");
            this.gapTimeAdapter.toJson(writer, preRoll.getGapTime());
            writer.name("timeout");
            // timeout goes through the same Time delegate as gapTime.
            this.gapTimeAdapter.toJson(writer, preRoll.getTimeout());
            writer.name("options");
            this.optionsAdapter.toJson(writer, preRoll.getOptions());
            writer.endObject();
            return;
        }
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
