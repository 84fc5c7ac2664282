package ir.tapsell.mediation.adnetwork;

import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.InternalStrings;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.x51;
import unnamed.yo1;

/**
 * Converts the app-open ad config to and from a JSON object whose five keys are all required and
 * must be non-null.
 */
public final class AdNetworkAdConfig_AppOpenJsonAdapter extends x51 {
    public final h71 jsonNames;
    public final x51 zoneIdAdapter;
    public final x51 adNetworkAdapter;
    public final x51 optionsAdapter;
    public final x51 timeAdapter;

    public AdNetworkAdConfig_AppOpenJsonAdapter(rk1 moshi) {
        // The position of each key here is the index that the read loop switches on, so reordering
        // these names changes which field receives which value.
        this.jsonNames = h71.a("adNetwork", "zoneId", "gapTime", "timeout", "options");
        this.adNetworkAdapter = TaskRequestFactory.createAdapter(moshi, AdNetwork.Name.class, "adNetwork",
                "moshi.adapter(AdNetwork.\u2026 emptySet(), \"adNetwork\")");
        this.zoneIdAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "zoneId",
                "moshi.adapter(String::cl\u2026ptySet(),\n      \"zoneId\")");
        // One adapter is shared by gapTime and timeout because both hold a Time value.
        this.timeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "gapTime",
                "moshi.adapter(Time::clas\u2026tySet(),\n      \"gapTime\")");
        this.optionsAdapter = TaskRequestFactory.createAdapter(moshi, AdOptions.class, "options",
                "moshi.adapter(AdOptions:\u2026   emptySet(), \"options\")");
    }

    @Override
    public final Object fromJson(j71 reader) {
        reader.d();
        AdNetwork.Name name = null;
        String zoneId = null;
        Time gapTime = null;
        Time timeout = null;
        AdOptions options_ = null;
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.I()) {
            int index = reader.e0(this.jsonNames);
            // Unknown keys have their name and value skipped, so extra fields in the input never
            // fail the parse.
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0) {
                AdNetwork.Name it = (AdNetwork.Name) this.adNetworkAdapter.fromJson(reader);
                if (it != null) {
                    name = it;
                } else {
                    // An explicit JSON null for a required field fails immediately rather than
                    // leaving the field unset.
                    throw nv2.l("adNetwork", "adNetwork", reader);
                }
            } else if (index == 1) {
                String it = (String) this.zoneIdAdapter.fromJson(reader);
                if (it != null) {
                    zoneId = it;
                } else {
                    throw nv2.l("zoneId", "zoneId", reader);
                }
            } else if (index == 2) {
                Time it = (Time) this.timeAdapter.fromJson(reader);
                if (it != null) {
                    gapTime = it;
                } else {
                    throw nv2.l("gapTime", "gapTime", reader);
                }
            } else if (index == 3) {
                Time it = (Time) this.timeAdapter.fromJson(reader);
                if (it != null) {
                    timeout = it;
                } else {
                    throw nv2.l("timeout", "timeout", reader);
                }
            } else if (index == 4) {
                AdOptions it = (AdOptions) this.optionsAdapter.fromJson(reader);
                if (it != null) {
                    options_ = it;
                } else {
                    throw nv2.l("options_", "options", reader);
                }
            }
        }
        // Missing keys are checked only after the object is closed, and the first missing one in
        // declaration order is the one reported.
        reader.t();
        if (name == null) {
            throw nv2.f("adNetwork", "adNetwork", reader);
        } else if (zoneId == null) {
            throw nv2.f("zoneId", "zoneId", reader);
        } else if (gapTime == null) {
            throw nv2.f("gapTime", "gapTime", reader);
        } else if (timeout == null) {
            throw nv2.f("timeout", "timeout", reader);
        } else if (options_ != null) {
            return new AdNetworkAdConfig.AppOpen(name, zoneId, gapTime, timeout, options_);
        } else {
            throw nv2.f("options_", "options", reader);
        }
    }

    @Override
    public final void toJson(e81 writer, Object o) {
        AdNetworkAdConfig.AppOpen value_ = (AdNetworkAdConfig.AppOpen) o;
        // A null value writes nothing and returns after reporting, so the caller must wrap the
        // adapter to emit JSON null.
        if (value_ == null) {
            yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // Keys are written in the same order as jsonNames.
        writer.d();
        writer.L("adNetwork");
        this.adNetworkAdapter.toJson(writer, value_.adNetwork);
        writer.L("zoneId");
        this.zoneIdAdapter.toJson(writer, value_.zoneId);
        writer.L("gapTime");
        this.timeAdapter.toJson(writer, value_.gapTime);
        writer.L("timeout");
        this.timeAdapter.toJson(writer, value_.timeout);
        writer.L("options");
        this.optionsAdapter.toJson(writer, value_.options_);
        writer.w();
    }

    @Override
    public final String toString() {
        return InternalStrings.buildString(47, "GeneratedJsonAdapter(AdNetworkAdConfig.AppOpen)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
