package ir.tapsell.mediation.adnetwork;

import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.Strings;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.x51;
import unnamed.yo1;

/**
 * Reads and writes AdNetworkAdConfig.PreRoll as a JSON object with five required keys; unknown
 * keys are skipped, and any required key that is missing or null makes reading fail.
 */
public final class AdNetworkAdConfig_PreRollJsonAdapter extends x51 {

    public final h71 nameOptions;

    public final x51 adNetworkAdapter;

    public final x51 zoneIdAdapter;

    public final x51 gapTimeAdapter;

    public final x51 optionsAdapter;

    public AdNetworkAdConfig_PreRollJsonAdapter(rk1 moshi) {
        // The order of these names fixes the index numbers that fromJson matches: 0 adNetwork, 1
        // zoneId, 2 gapTime, 3 timeout, 4 options.
        this.nameOptions = h71.a("adNetwork", "zoneId", "gapTime", "timeout", "options");
        this.adNetworkAdapter = TaskRequestFactory.createAdapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
        this.zoneIdAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl…ptySet(),\n      \"zoneId\")");
        this.gapTimeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "gapTime", "moshi.adapter(Time::clas…tySet(),\n      \"gapTime\")");
        this.optionsAdapter = TaskRequestFactory.createAdapter(moshi, AdOptions.class, "options", "moshi.adapter(AdOptions:…   emptySet(), \"options\")");
    }

    @Override
    public final String toString() {
        return Strings.describe(47, "GeneratedJsonAdapter(AdNetworkAdConfig.PreRoll)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final Object fromJson(j71 reader) {
        reader.d();
        AdNetwork.Name name = null;
        String adNetworkAdConfigZoneId = null;
        Time time = null;
        Time timeout = null;
        AdOptions adOptions = null;
        // A key may appear more than once; the last value read wins.
        while (reader.I()) {
            int index = reader.e0(this.nameOptions);
            if (index != -1) {
                if (index == 0) {
                    name = (AdNetwork.Name) this.adNetworkAdapter.fromJson(reader);
                    if (name == null) {
                        // An explicit JSON null for a present key fails here, before the
                        // missing-key checks below.
                        throw nv2.l("adNetwork", "adNetwork", reader);
                    }
                } else if (index == 1) {
                    adNetworkAdConfigZoneId = (String) this.zoneIdAdapter.fromJson(reader);
                    if (adNetworkAdConfigZoneId == null) {
                        throw nv2.l("zoneId", "zoneId", reader);
                    }
                } else if (index == 2) {
                    time = (Time) this.gapTimeAdapter.fromJson(reader);
                    if (time == null) {
                        throw nv2.l("gapTime", "gapTime", reader);
                    }
                } else if (index == 3) {
                    // timeout reuses the gapTime adapter because both fields are Time, so one
                    // adapter serves both keys.
                    timeout = (Time) this.gapTimeAdapter.fromJson(reader);
                    if (timeout == null) {
                        throw nv2.l("timeout", "timeout", reader);
                    }
                } else if (index == 4) {
                    adOptions = (AdOptions) this.optionsAdapter.fromJson(reader);
                    if (adOptions == null) {
                        // "options_" is the property name reported in the error, while "options"
                        // is the JSON key.
                        throw nv2.l("options_", "options", reader);
                    }
                }
            } else {
                // Unknown key: both its name and its value are skipped so that the next I() call
                // lands on the next key.
                reader.g0();
                reader.h0();
            }
        }
        // Runs after the loop so the object must be properly closed before the required-key checks
        // run.
        reader.t();
        // Every key is required, so there are no defaults: an object like
        // {"adNetwork":...,"zoneId":...} with no gapTime fails at the gapTime check.
        if (name == null) {
            throw nv2.f("adNetwork", "adNetwork", reader);
        }
        if (adNetworkAdConfigZoneId == null) {
            throw nv2.f("zoneId", "zoneId", reader);
        }
        if (time == null) {
            throw nv2.f("gapTime", "gapTime", reader);
        }
        if (timeout == null) {
            throw nv2.f("timeout", "timeout", reader);
        }
        if (adOptions != null) {
            return new AdNetworkAdConfig.PreRoll(name, adNetworkAdConfigZoneId, time, timeout, adOptions);
        }
        throw nv2.f("options_", "options", reader);
    }

    @Override
    public final void toJson(e81 writer, Object value) {
        AdNetworkAdConfig.PreRoll preRoll = (AdNetworkAdConfig.PreRoll) value;
        // A null value is not written as JSON null; callers that need that must wrap the adapter
        // with nullSafe().
        if (preRoll != null) {
            writer.d();
            writer.L("adNetwork");
            this.adNetworkAdapter.toJson(writer, preRoll.adNetwork);
            writer.L("zoneId");
            this.zoneIdAdapter.toJson(writer, preRoll.zoneId);
            writer.L("gapTime");
            this.gapTimeAdapter.toJson(writer, preRoll.gapTime);
            writer.L("timeout");
            // Written with the same adapter that reads it, so timeout round-trips in the same
            // format as gapTime.
            this.gapTimeAdapter.toJson(writer, preRoll.timeout);
            writer.L("options");
            this.optionsAdapter.toJson(writer, preRoll.options);
            writer.w();
            return;
        }
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
