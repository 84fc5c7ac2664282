package ir.tapsell.mediation.internal;

import java.util.ArrayList;

/**
 * Wraps the given list as is, without copying it.
 */
public final class NetworkList {
    public final ArrayList networks;

    /** The form the request manager builds it with, from a Kotlin list. */
    public NetworkList(java.util.List list) {
        this(new ArrayList(list));
    }

    public NetworkList(ArrayList arrayList) {
        this.networks = arrayList;
    }
}
