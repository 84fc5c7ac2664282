package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.session.SessionException;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.bi0;
import unnamed.bu2;
import unnamed.i52;
import unnamed.k91;
import unnamed.os1;
import unnamed.tu0;
import unnamed.wa;

/**
 * Logs a failure from updating the session flow on pause, with session id, number and any extras
 * the exception carries.
 */
public final class SessionUpdateErrorHandler extends k91 implements tu0 {
    public final SessionProvider sessionProvider;

    public SessionUpdateErrorHandler(SessionProvider sessionProvider) {
        super(1);
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        TapsellLogger logger = Tlog.INSTANCE;
        String tag = SessionLogTags.TAG;
        i52 spread = new i52(26, false);
        ArrayList list = (ArrayList) spread.a;
        String sessionId = this.sessionProvider.sessionCounter.sessionId;
        spread.a(new os1("Session Id", sessionId));
        Integer sessionNumber = this.sessionProvider.sessionCounter.getSessionNumber();
        spread.a(new os1("Session Num", sessionNumber));
        // Stays null for non-SessionException errors or for one without extras, in which case an
        // empty collection is spread instead.
        Collection extras = null;
        SessionException sessionException;
        if (throwable instanceof SessionException) {
            sessionException = (SessionException) throwable;
        } else {
            sessionException = null;
        }
        if (sessionException != null) {
            os1[] pairs = sessionException.extras;
            if (pairs != null) {
                extras = wa.r0(pairs);
            }
        }
        spread.b((extras == null ? bi0.a : extras).toArray(new os1[0]));
        logger.error_Op7Jot0(tag, "Error trying to update activity duration in sessionFlow", throwable,
                (os1[]) list.toArray(new os1[list.size()]));
        // Even on failure the app is reported as having left the foreground, so state tracking
        // still advances.
        this.sessionProvider.foregroundRelay.accept(Boolean.FALSE);
        return bu2.a;
    }
}
