package ir.tapsell.mediation.internal;

import java.util.ArrayList;

/**
 * Wraps the given list as is, without copying it.
 */
public final class NetworkList {
    public final ArrayList networks;

    public NetworkList(ArrayList arrayList) {
        this.networks = arrayList;
    }
}
