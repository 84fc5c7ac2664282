/*
 * Pairs a sub-request id with its waterfall state as a value type whose equality, hash code and
 * text are all derived from both fields.
 */
package ir.tapsell.mediation.internal;

import kotlin.jvm.internal.Intrinsics;

public final class SubRequestState {
    public final String id;
    public final WaterfallRequestState state;

    public SubRequestState(String str, WaterfallRequestState requestState) {
        this.id = str;
        this.state = requestState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubRequestState)) {
            return false;
        }
        SubRequestState subRequestState = (SubRequestState) obj;
        // Intrinsics.areEqual compares by equals and accepts nulls, so two states are equal only
        // when both the ids and the states are equal.
        if (!Intrinsics.areEqual(this.id, subRequestState.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, subRequestState.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so both must be non-null here. For example, an id hash of
        // 5 and a state hash of 7 give 5*31+7 = 162; overflow wraps silently.
        return (this.id.hashCode() * 31) + this.state.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as SubRequestState(id=a, state=…), using the state's own toString.
        StringBuilder sb = new StringBuilder("SubRequestState(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(')');
        return sb.toString();
    }
}
