/*
 * Pairs a playback time with a zero-argument action; VideoPlayer.scheduleTrigger turns it into a
 * player message at that time, and deliverTrigger invokes the action.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.common.Time;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ir.tapsell.mediation.billboard.internal.Action;

public final class PositionTrigger {
    public final Time position;
    public final Lambda callback;

    public PositionTrigger(Time position, Action callback) {
        position.getClass();
        callback.getClass();
        this.position = position;
        // The action is stored as a Kotlin Lambda, so an Action that is not a Lambda makes this
        // cast throw ClassCastException; deliverTrigger casts it back to Action.
        this.callback = (Lambda) callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PositionTrigger)) return false;
        PositionTrigger that = (PositionTrigger) other;
        // Two triggers are equal only when both the times and the callbacks compare equal, so the
        // callback's own equals decides.
        if (!Intrinsics.areEqual(position, that.position)) return false;
        if (!Intrinsics.areEqual(callback, that.callback)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = position.hashCode();
        result = 31 * result + callback.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PositionTrigger(position=" + position + ", callback=" + callback + ')';
    }
}
