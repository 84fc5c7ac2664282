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
 * Reads and writes AdNetworkAdConfig.Rewarded using the same five required keys and the same rules
 * as the pre-roll adapter.
 */
public final class AdNetworkAdConfig_RewardedJsonAdapter extends x51 {

    public final h71 nameOptions;

    public final x51 adNetworkAdapter;

    public final x51 zoneIdAdapter;

    public final x51 gapTimeAdapter;

    public final x51 optionsAdapter;

    public AdNetworkAdConfig_RewardedJsonAdapter(rk1 moshi) {
        // The order of these names fixes the indexes below: 0 adNetwork, 1 zoneId, 2 gapTime, 3
        // timeout, 4 options.
        this.nameOptions = h71.a("adNetwork", "zoneId", "gapTime", "timeout", "options");
        this.adNetworkAdapter = TaskRequestFactory.createAdapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
        this.zoneIdAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl…ptySet(),\n      \"zoneId\")");
        this.gapTimeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "gapTime", "moshi.adapter(Time::clas…tySet(),\n      \"gapTime\")");
        this.optionsAdapter = TaskRequestFactory.createAdapter(moshi, AdOptions.class, "options", "moshi.adapter(AdOptions:…   emptySet(), \"options\")");
    }

    @Override
    public final String toString() {
        return Strings.describe(48, "GeneratedJsonAdapter(AdNetworkAdConfig.Rewarded)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final Object fromJson(j71 reader) {
        reader.d();
        AdNetwork.Name name = null;
        String adNetworkAdConfigZoneId = null;
        Time time = null;
        Time timeout = null;
        AdOptions adOptions = null;
        // When a key is repeated, the later value overwrites the earlier one.
        while (reader.I()) {
            int index = reader.e0(this.nameOptions);
            if (index != -1) {
                if (index == 0) {
                    name = (AdNetwork.Name) this.adNetworkAdapter.fromJson(reader);
                    if (name == null) {
                        // A key that is present but null fails at once; a key that is absent fails
                        // only after the whole object has been read.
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
                    // timeout shares the gapTime adapter since both fields have the type Time.
                    timeout = (Time) this.gapTimeAdapter.fromJson(reader);
                    if (timeout == null) {
                        throw nv2.l("timeout", "timeout", reader);
                    }
                } else if (index == 4) {
                    adOptions = (AdOptions) this.optionsAdapter.fromJson(reader);
                    if (adOptions == null) {
                        throw nv2.l("options_", "options", reader);
                    }
                }
            } else {
                // Skips both the unknown name and its value, which keeps the reader positioned at
                // the next key.
                reader.g0();
                reader.h0();
            }
        }
        // The end of the object is consumed first, then the presence of every required key is
        // checked.
        reader.t();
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
            // The object is built only once all five values are non-null, so its fields never
            // receive null from this path.
            return new AdNetworkAdConfig.Rewarded(name, adNetworkAdConfigZoneId, time, timeout, adOptions);
        }
        throw nv2.f("options_", "options", reader);
    }

    @Override
    public final void toJson(e81 writer, Object value) {
        AdNetworkAdConfig.Rewarded rewarded = (AdNetworkAdConfig.Rewarded) value;
        // Writing null throws instead of emitting JSON null; wrap the adapter with nullSafe() to
        // allow nullable values.
        if (rewarded != null) {
            writer.d();
            writer.L("adNetwork");
            this.adNetworkAdapter.toJson(writer, rewarded.adNetwork);
            writer.L("zoneId");
            this.zoneIdAdapter.toJson(writer, rewarded.zoneId);
            writer.L("gapTime");
            this.gapTimeAdapter.toJson(writer, rewarded.gapTime);
            writer.L("timeout");
            this.gapTimeAdapter.toJson(writer, rewarded.timeout);
            writer.L("options");
            this.optionsAdapter.toJson(writer, rewarded.options);
            writer.w();
            return;
        }
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
