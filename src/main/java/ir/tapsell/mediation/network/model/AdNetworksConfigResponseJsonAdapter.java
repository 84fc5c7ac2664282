package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.internal.ToStringHelper;

import java.util.List;

import unnamed.ca;
import unnamed.di0;
import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.x51;
import unnamed.yo1;

/**
 * Reads and writes AdNetworksConfigResponse as a JSON object whose only known key is "adNets".
 */
public final class AdNetworksConfigResponseJsonAdapter extends x51 {

    public final h71 options;

    public final x51 adNetworksAdapter;

    public AdNetworksConfigResponseJsonAdapter(rk1 moshi) {
        moshi.getClass();
        this.options = h71.a("adNets");
        this.adNetworksAdapter = moshi.b(ca.D(List.class, RawAdNetworkConfig.class), di0.a, "adNetworks");
    }

    @Override
    public final Object fromJson(j71 reader) {
        reader.getClass();
        reader.d();
        List list = null;
        // Unknown keys are skipped; if "adNets" appears twice, the later value wins.
        while (reader.I()) {
            int index = reader.e0(this.options);
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0 && (list = (List) this.adNetworksAdapter.fromJson(reader)) == null) {
                throw nv2.l("adNetworks", "adNets", reader);
            }
        }
        reader.t();
        // A missing "adNets" key throws after the object closes, so an empty object is invalid.
        if (list != null) {
            return new AdNetworksConfigResponse(list);
        }
        throw nv2.f("adNetworks", "adNets", reader);
    }

    @Override
    public final void toJson(e81 writer, Object obj) {
        AdNetworksConfigResponse adNetworksConfigResponse = (AdNetworksConfigResponse) obj;
        writer.getClass();
        if (adNetworksConfigResponse != null) {
            writer.d();
            writer.L("adNets");
            this.adNetworksAdapter.toJson(writer, adNetworksConfigResponse.adNetworks);
            writer.w();
            return;
        }
        // Writing a null response is refused; callers must use a null-safe wrapper.
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(46, "GeneratedJsonAdapter(AdNetworksConfigResponse)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
