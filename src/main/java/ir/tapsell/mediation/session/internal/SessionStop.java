/*
 * Value describing a finished session: its id, its number, the list of activities visited and its
 * duration. Equality and hashing cover all four fields. The list is stored as the same reference
 * the caller passed, so later changes to that list also change this object's equality and hash.
 */
package ir.tapsell.mediation.session.internal;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStop {

    public final String sessionId;
    public final int sessionNum;
    public final ArrayList activityFlow;
    public final long duration;

    public SessionStop(String sessionId, int sessionNum, ArrayList activityFlow, long duration) {
        super();
        sessionId.getClass();
        activityFlow.getClass();
        this.sessionId = sessionId;
        this.sessionNum = sessionNum;
        this.activityFlow = activityFlow;
        this.duration = duration;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SessionStop)) {
                return false;
            }

            SessionStop stop = (SessionStop) other;
            if (!Intrinsics.areEqual(this.sessionId, stop.sessionId)) {
                return false;
            }
            if (this.sessionNum != stop.sessionNum) {
                return false;
            }
            if (!Intrinsics.areEqual(this.activityFlow, stop.activityFlow)) {
                return false;
            }
            if (this.duration == stop.duration) {
                return true;
            }
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Uses the same 31-multiplier scheme as SessionStart, extended to four fields; sessionNum
        // is added directly because an int hashes to itself.
        int result = (this.sessionId.hashCode() * 31 + this.sessionNum) * 31;
        result = (this.activityFlow.hashCode() + result) * 31;
        // The duration's hash is added last, without a further multiply.
        return Long.hashCode(this.duration) + result;
    }

    public String toString() {
        return "SessionStop(sessionId=" + this.sessionId + ", sessionNum=" + this.sessionNum + ", activityFlow=" + this.activityFlow + ", duration=" + this.duration + ')';
    }
}
