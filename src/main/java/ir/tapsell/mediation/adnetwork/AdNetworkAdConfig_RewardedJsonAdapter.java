/*
 * Moshi adapter that converts AdNetworkAdConfig.Rewarded to and from a JSON object with the keys
 * adNetwork, zoneId, gapTime, timeout and options. fromJson collects each value into a local
 * variable as its key is matched through nameOptions. Once the object ends, it requires all five
 * values before building the Rewarded instance. toJson emits the five keys in a fixed order. Both
 * directions share the delegate adapters that the constructor resolves from the Moshi instance.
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

public final class AdNetworkAdConfig_RewardedJsonAdapter extends JsonAdapter {

    /**
     * Key table for selectName; the index it yields is what picks the branch in fromJson.
     */
    public final Options nameOptions;

    public final JsonAdapter adNetworkAdapter;

    public final JsonAdapter zoneIdAdapter;

    /**
     * Also used for timeout, since gapTime and timeout are both Time.
     */
    public final JsonAdapter gapTimeAdapter;

    public final JsonAdapter optionsAdapter;

    public AdNetworkAdConfig_RewardedJsonAdapter(Moshi moshi) {
        // The positions here (0 to 4) must stay aligned with the index checks in fromJson.
        this.nameOptions = Options.of("adNetwork", "zoneId", "gapTime", "timeout", "options");
        this.adNetworkAdapter = TaskRequestFactory.createAdapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
        this.zoneIdAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl…ptySet(),\n      \"zoneId\")");
        this.gapTimeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "gapTime", "moshi.adapter(Time::clas…tySet(),\n      \"gapTime\")");
        this.optionsAdapter = TaskRequestFactory.createAdapter(moshi, AdOptions.class, "options", "moshi.adapter(AdOptions:…   emptySet(), \"options\")");
    }

    @Override
    public final String toString() {
        // 48 equals the length of the label string that follows.
        return Strings.describe(48, "GeneratedJsonAdapter(AdNetworkAdConfig.Rewarded)", "StringBuilder(capacity).…builderAction).toString()");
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
            // Returns -1 for any key outside nameOptions; otherwise it returns the key's position,
            // for example 0 for "adNetwork".
            int index = reader.selectName(this.nameOptions);
            if (index != -1) {
                // Each branch fails fast on an explicit null, so {"zoneId":null} raises
                // unexpectedNull instead of counting as missing.
                if (index == 0) {
                    name = (AdNetwork.Name) this.adNetworkAdapter.fromJson(reader);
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
                // Unrecognised keys are skipped along with their whole value, including nested
                // objects.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are only detected here, after endObject. For example, an object lacking
        // timeout parses fully and then fails at the timeout check.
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
            return new AdNetworkAdConfig.Rewarded(name, adNetworkAdConfigZoneId, time, timeout, adOptions);
        }
        throw Util.missingProperty("options_", "options", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Null input is not serialised; it goes to Errors.throwNullPointer with a hint to use
        // nullSafe().
        AdNetworkAdConfig.Rewarded rewarded = (AdNetworkAdConfig.Rewarded) value;
        if (rewarded != null) {
            writer.beginObject();
            writer.name("adNetwork");
            this.adNetworkAdapter.toJson(writer, rewarded.getAdNetwork());
            writer.name("zoneId");
            this.zoneIdAdapter.toJson(writer, rewarded.getZoneId());
            writer.name("gapTime");
            this.gapTimeAdapter.toJson(writer, rewarded.getGapTime());
            writer.name("timeout");
            // Written with the gapTime delegate, which handles every Time value here.
            this.gapTimeAdapter.toJson(writer, rewarded.getTimeout());
            writer.name("options");
            this.optionsAdapter.toJson(writer, rewarded.getOptions());
            writer.endObject();
            return;
        }
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
