/*
 * Holds the list of raw ad network configs that is read from the JSON key adNets. Equality,
 * hashing and printing all depend on that list alone.
 */
package ir.tapsell.mediation.network.model;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class AdNetworksConfigResponse {

    public final List adNetworks;

    /**
     * A null list is rejected at construction, so hashCode and getConfigs never meet a null list.
     */
    public AdNetworksConfigResponse(@Json(name = "adNets") List<RawAdNetworkConfig> list) {
        list.getClass();
        this.adNetworks = list;
    }

    /** The configs as the repository reads them. */
    public final List<RawAdNetworkConfig> getConfigs() {
        return this.adNetworks;
    }

    /**
     * Builds a fresh instance around the given list; the list itself is shared, not copied.
     */
    public final AdNetworksConfigResponse copy(@Json(name = "adNets") List<RawAdNetworkConfig> list) {
        list.getClass();
        return new AdNetworksConfigResponse(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdNetworksConfigResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adNetworks, ((AdNetworksConfigResponse) obj).adNetworks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.adNetworks.hashCode();
    }

    @Override
    public final String toString() {
        return "AdNetworksConfigResponse(adNetworks=" + this.adNetworks + ')';
    }
}
