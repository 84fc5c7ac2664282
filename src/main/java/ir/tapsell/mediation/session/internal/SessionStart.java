/*
 * Value holding a session id and number. Equality and hashing cover both fields, and the string
 * form reads "SessionStart(sessionId=..., sessionNum=...)".
 */
package ir.tapsell.mediation.session.internal;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringOutlines;

public final class SessionStart {

    public final String sessionId;
    public final int sessionNum;

    public SessionStart(String sessionId, int sessionNum) {
        super();
        sessionId.getClass();
        this.sessionId = sessionId;
        this.sessionNum = sessionNum;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SessionStart)) {
                return false;
            }

            SessionStart start = (SessionStart) other;
            if (!Intrinsics.areEqual(this.sessionId, start.sessionId)) {
                return false;
            }
            // Equal only when both the id and the number match.
            if (this.sessionNum == start.sessionNum) {
                return true;
            }
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so for sessionNum 3 the result is
        // sessionId.hashCode() * 31 + 3.
        return this.sessionId.hashCode() * 31 + Integer.hashCode(this.sessionNum);
    }

    public String toString() {
        return StringOutlines.appendAndBuild(new StringBuilder("SessionStart(sessionId=").append(this.sessionId).append(", sessionNum="), this.sessionNum, ')');
    }
}
