package ir.tapsell.mediation.clock;

import java.util.List;

import unnamed.ca;
import unnamed.di0;
import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.wz0;
import unnamed.x51;
import unnamed.yo1;

/**
 * JSON adapter for the clock config; "ntpHosts" is required and must not be null.
 */
public final class ClockConfig_ClockConfigModelJsonAdapter extends x51 {
    public final h71 options = h71.a("ntpHosts");
    public final x51 ntpHostsAdapter;

    public ClockConfig_ClockConfigModelJsonAdapter(rk1 moshi) {
        super();
        this.ntpHostsAdapter = moshi.b(ca.D(List.class, String.class), di0.a, "ntpHosts");
    }

    @Override
    public Object fromJson(j71 reader) {
        reader.getClass();
        reader.d();
        List<String> ntpHosts = null;
        while (reader.I()) {
            int selectedName = reader.e0(this.options);
            // Fields other than "ntpHosts" have their name and value skipped, so added keys do not
            // break parsing.
            if (selectedName != -1) {
                if (selectedName == 0) {
                    ntpHosts = (List<String>) this.ntpHostsAdapter.fromJson(reader);
                    // An explicit null value is rejected at once, not only a missing key.
                    if (ntpHosts == null) {
                        throw nv2.l("ntpHosts", "ntpHosts", reader);
                    }
                }
            } else {
                reader.g0();
                reader.h0();
            }
        }
        reader.t();
        // A missing key fails after the whole object is read.
        if (ntpHosts == null) {
            throw nv2.f("ntpHosts", "ntpHosts", reader);
        }
        return new ClockConfig$ClockConfigModel(ntpHosts);
    }

    @Override
    public void toJson(e81 writer, Object obj) {
        ClockConfig$ClockConfigModel clockConfigModel = (ClockConfig$ClockConfigModel) obj;
        writer.getClass();
        // A null model is refused; callers must wrap the adapter to write nulls.
        if (clockConfigModel == null) {
            yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.d();
        writer.L("ntpHosts");
        this.ntpHostsAdapter.toJson(writer, clockConfigModel.ntpHosts);
        writer.w();
    }

    public String toString() {
        return wz0.f(50, "GeneratedJsonAdapter(ClockConfig.ClockConfigModel)");
    }
}
