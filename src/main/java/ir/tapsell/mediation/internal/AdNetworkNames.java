package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdNetwork;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every known ad network name, in declaration order; the fill cache walks it to collect each
 * network's failure reason.
 */
public final class AdNetworkNames {
    /**
     * The list is unmodifiable, so no caller walking this shared list can change it.
     */
    public static final List<AdNetwork.Name> all = Collections.unmodifiableList(Arrays.asList(AdNetwork.Name.values()));

    private AdNetworkNames() {
    }
}
