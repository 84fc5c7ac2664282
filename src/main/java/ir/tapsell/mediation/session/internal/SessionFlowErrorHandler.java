package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import unnamed.bu2;
import unnamed.k91;
import unnamed.os1;
import unnamed.tu0;

public final class SessionFlowErrorHandler extends k91 implements tu0 {

    public final SessionProvider sessionProvider;

    public SessionFlowErrorHandler(SessionProvider sessionProvider) {
        super(1);
        this.sessionProvider = sessionProvider;
    }

    /**
     * Logs the failure with the current session id and number, then pushes true to the foreground
     * relay so the flow continues despite the error.
     */
    public final Object invoke(Object value) {
        Throwable it = (Throwable) value;
        it.getClass();
        TapsellLogger logger = Tlog.INSTANCE;
        String tag = SessionLogTags.sessionFlow;
        SessionCounter counter = this.sessionProvider.stateStore;
        os1 sessionIdPair = new os1("Session Id", counter.sessionId);
        os1 sessionNumPair = new os1("Session Num", Integer.valueOf(counter.getSessionNumber()));
        logger.error_Op7Jot0(tag, "Error trying to update session flow on activity resume", it, new os1[]{sessionIdPair, sessionNumPair});
        // Emitting true keeps downstream listeners running, such as timeout cancellation.
        this.sessionProvider.foregroundRelay.accept(Boolean.TRUE);
        return bu2.a;
    }
}
