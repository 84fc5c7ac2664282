/*
 * Handles an error raised while updating the session flow on activity resume. It logs the
 * throwable together with the counter's current session id and number as attributes. It then still
 * emits true on the provider's foreground relay, so the failure does not stop that signal.
 */
package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SessionFlowErrorHandler extends Lambda implements Function1 {

    public final SessionProvider sessionProvider;

    public SessionFlowErrorHandler(SessionProvider sessionProvider) {
        super(1);
        this.sessionProvider = sessionProvider;
    }

    public final Object invoke(Object value) {
        Throwable it = (Throwable) value;
        it.getClass();
        TapsellLogger logger = Tlog.INSTANCE;
        String tag = SessionLogTags.sessionFlow;
        SessionCounter counter = this.sessionProvider.sessionCounter;
        Pair sessionIdPair = new Pair("Session Id", counter.sessionId);
        Pair sessionNumPair = new Pair("Session Num", Integer.valueOf(counter.getSessionNumber()));
        logger.error_Op7Jot0(tag, "Error trying to update session flow on activity resume", it, new Pair[]{sessionIdPair, sessionNumPair});
        this.sessionProvider.foregroundRelay.accept(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
