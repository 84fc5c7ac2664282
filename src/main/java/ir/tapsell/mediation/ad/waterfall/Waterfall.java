/*
 * Holds one waterfall: its id, zone, ad type and an ordered list of ad network configs.
 * takeAdNetworkConfig scans that list for a given network, and equals, hashCode and toString cover
 * all four fields.
 */
package ir.tapsell.mediation.ad.waterfall;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;

import java.util.List;

import unnamed.Hashing;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Waterfall {

    public final String id;

    public final String zoneId;

    public final AdType type;

    /**
     * List order is the order takeAdNetworkConfig searches in.
     */
    public final List<AdNetworkAdConfig> waterfall;

    public Waterfall(String id, String zoneId, AdType type, List<AdNetworkAdConfig> waterfall) {
        this.id = id;
        this.zoneId = zoneId;
        this.type = type;
        this.waterfall = waterfall;

    }

    /** The config of the given network in this waterfall, or null when it is not in it. */
    public AdNetworkAdConfig takeAdNetworkConfig(ir.tapsell.mediation.adnetwork.AdNetwork.Name name) {
        for (AdNetworkAdConfig config : waterfall) {
            // Networks are compared by reference, and the first match in list order wins, so a
            // later duplicate entry is never returned.
            if (config.getAdNetwork() == name) {
                return config;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Waterfall)) return false;
        Waterfall waterfall1 = (Waterfall) o;
        // id, zoneId and waterfall use null-safe equality, while type is compared by reference.
        return Intrinsics.areEqual(id, waterfall1.id) && Intrinsics.areEqual(zoneId, waterfall1.zoneId) && type == waterfall1.type && Intrinsics.areEqual(waterfall, waterfall1.waterfall);
    }

    @Override
    public int hashCode() {
        // id.hashCode() is called directly, so hashing a Waterfall whose id is null throws
        // NullPointerException.
        int hash = Hashing.combine(id.hashCode() * 31, 31, zoneId);
        int result = (type.hashCode() + hash) * 31;
        // All four fields feed the hash, matching the fields equals compares, so equal waterfalls
        // hash the same.
        return waterfall.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Waterfall(" +
                "id=" + id +
                ", zoneId=" + zoneId +
                ", type=" + type +
                ", waterfall=" + waterfall +
                ')';
    }
}
