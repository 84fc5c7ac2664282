/*
 * Reads and writes banner ad network settings as JSON for Moshi, mapping them to
 * AdNetworkAdConfig.Banner. The constructor prepares a key table plus delegate adapters for the
 * network name, zone id, Time values and AdOptions. fromJson collects each recognized key into a
 * local through its delegate and constructs the Banner only when all five are present and
 * non-null. toJson emits the five keys in the same order, using the same delegates.
 */
package ir.tapsell.mediation.adnetwork;

import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.InternalStrings;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class AdNetworkAdConfig_BannerJsonAdapter extends JsonAdapter {
    public final Options jsonNames;
    public final JsonAdapter zoneIdAdapter;
    public final JsonAdapter adNetworkAdapter;
    public final JsonAdapter optionsAdapter;
    public final JsonAdapter timeAdapter;

    public AdNetworkAdConfig_BannerJsonAdapter(Moshi moshi) {
        // fromJson's index branches depend on this order: adNetwork 0, zoneId 1, gapTime 2,
        // timeout 3, options 4. Changing one without the other misroutes values.
        this.jsonNames = Options.of("adNetwork", "zoneId", "gapTime", "timeout", "options");
        this.adNetworkAdapter = TaskRequestFactory.createAdapter(moshi, AdNetwork.Name.class, "adNetwork",
                "moshi.adapter(AdNetwork.\u2026 emptySet(), \"adNetwork\")");
        this.zoneIdAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "zoneId",
                "moshi.adapter(String::cl\u2026ptySet(),\n      \"zoneId\")");
        // This Time adapter is used for both gapTime and timeout. The label passed in names only
        // gapTime.
        this.timeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "gapTime",
                "moshi.adapter(Time::clas\u2026tySet(),\n      \"gapTime\")");
        this.optionsAdapter = TaskRequestFactory.createAdapter(moshi, AdOptions.class, "options",
                "moshi.adapter(AdOptions:\u2026   emptySet(), \"options\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        AdNetwork.Name name = null;
        String zoneId = null;
        Time gapTime = null;
        Time timeout = null;
        AdOptions options_ = null;
        // Keys can arrive in any order. A repeated key replaces the earlier value, so the last one
        // wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.jsonNames);
            // Names outside the table return -1. Skipping both the name and its value lets the
            // reader ignore extra keys instead of failing.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                AdNetwork.Name it = (AdNetwork.Name) this.adNetworkAdapter.fromJson(reader);
                // A present key with a JSON null value throws Moshi's unexpected-null error
                // immediately; it is not treated like a missing key.
                if (it != null) {
                    name = it;
                } else {
                    throw Util.unexpectedNull("adNetwork", "adNetwork", reader);
                }
            } else if (index == 1) {
                String it = (String) this.zoneIdAdapter.fromJson(reader);
                if (it != null) {
                    zoneId = it;
                } else {
                    throw Util.unexpectedNull("zoneId", "zoneId", reader);
                }
            } else if (index == 2) {
                Time it = (Time) this.timeAdapter.fromJson(reader);
                if (it != null) {
                    gapTime = it;
                } else {
                    throw Util.unexpectedNull("gapTime", "gapTime", reader);
                }
            } else if (index == 3) {
                Time it = (Time) this.timeAdapter.fromJson(reader);
                if (it != null) {
                    timeout = it;
                } else {
                    throw Util.unexpectedNull("timeout", "timeout", reader);
                }
            } else if (index == 4) {
                AdOptions it = (AdOptions) this.optionsAdapter.fromJson(reader);
                if (it != null) {
                    options_ = it;
                } else {
                    throw Util.unexpectedNull("options_", "options", reader);
                }
            }
        }
        // The closing brace is consumed before validation, so missing-field errors are raised only
        // after the full object has been read.
        reader.endObject();
        // Fields are checked in this order and the first absent one is reported. For example,
        // {"adNetwork": …, "timeout": …} fails on zoneId even though gapTime and options are also
        // missing.
        if (name == null) {
            throw Util.missingProperty("adNetwork", "adNetwork", reader);
        } else if (zoneId == null) {
            throw Util.missingProperty("zoneId", "zoneId", reader);
        } else if (gapTime == null) {
            throw Util.missingProperty("gapTime", "gapTime", reader);
        } else if (timeout == null) {
            throw Util.missingProperty("timeout", "timeout", reader);
        } else if (options_ != null) {
            return new AdNetworkAdConfig.Banner(name, zoneId, gapTime, timeout, options_);
        } else {
            throw Util.missingProperty("options_", "options", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // The cast rejects any type other than Banner with ClassCastException, while null falls
        // through to the check below.
        AdNetworkAdConfig.Banner value_ = (AdNetworkAdConfig.Banner) o;
        // A null value is not written as JSON null. It goes to Errors.throwNullPointer with a
        // message suggesting nullSafe().
        if (value_ == null) {
            Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // Every key that fromJson requires is written in a fixed order, each through the delegate
        // that also reads it.
        writer.beginObject();
        writer.name("adNetwork");
        this.adNetworkAdapter.toJson(writer, value_.getAdNetwork());
        writer.name("zoneId");
        this.zoneIdAdapter.toJson(writer, value_.getZoneId());
        writer.name("gapTime");
        this.timeAdapter.toJson(writer, value_.getGapTime());
        writer.name("timeout");
        this.timeAdapter.toJson(writer, value_.getTimeout());
        writer.name("options");
        this.optionsAdapter.toJson(writer, value_.getOptions());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Produces a constant label identifying the adapted type, via InternalStrings.buildString.
        return InternalStrings.buildString(46, "GeneratedJsonAdapter(AdNetworkAdConfig.Banner)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
