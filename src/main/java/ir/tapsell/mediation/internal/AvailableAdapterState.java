/*
 * Adapter state for a network whose adapter of the requested type is ready. Equality and hash code
 * depend only on the wrapped adapter, so two states around the same adapter compare equal.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.adapter.Adapter;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableAdapterState extends AdapterState {
    public final Adapter adapter;

    public AvailableAdapterState(Adapter adapter) {
        super("Available");
        // Rejects a null adapter with a NullPointerException before it is stored.
        adapter.getClass();
        this.adapter = adapter;
    }

    @Override
    public final String toString() {
        return "Available(adapter=" + this.adapter + ")";
    }

    @Override
    public final int hashCode() {
        return this.adapter.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AvailableAdapterState)) {
            return false;
        }
        AvailableAdapterState other = (AvailableAdapterState) object;
        if (!Intrinsics.areEqual(this.adapter, other.adapter)) {
            return false;
        }
        return true;
    }
}
