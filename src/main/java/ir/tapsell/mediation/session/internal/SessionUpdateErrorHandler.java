/*
 * Logs a failed session-flow update as an error. The log carries the session id and number, plus
 * any attribute pairs held by a SessionException, and the handler then pushes false to
 * foregroundRelay. Other throwable types are logged with only the two session pairs.
 */
package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.session.SessionException;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;

public final class SessionUpdateErrorHandler extends Lambda implements Function1 {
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
        // A capacity of 3 holds the two fixed pairs and one spread array.
        SpreadBuilder spread = new SpreadBuilder(3);
        String sessionId = this.sessionProvider.sessionCounter.sessionId;
        spread.add(new Pair("Session Id", sessionId));
        Integer sessionNumber = this.sessionProvider.sessionCounter.getSessionNumber();
        spread.add(new Pair("Session Num", sessionNumber));
        Collection extras = null;
        SessionException sessionException;
        if (throwable instanceof SessionException) {
            sessionException = (SessionException) throwable;
        } else {
            sessionException = null;
        }
        if (sessionException != null) {
            // attributes may be null; that leaves extras null, so an empty array is spread.
            Pair[] pairs = sessionException.attributes;
            if (pairs != null) {
                extras = ArraysKt.toList(pairs);
            }
        }
        // With two attribute pairs, for example, the logged array holds four pairs: the id, the
        // number and the two attributes in order.
        spread.addSpread((extras == null ? EmptyList.INSTANCE : extras).toArray(new Pair[0]));
        logger.error_Op7Jot0(tag, "Error trying to update activity duration in sessionFlow", throwable,
                (Pair[]) spread.toArray(new Pair[spread.size()]));
        // A false foreground signal is still sent after a failure, just as after a successful
        // duration update.
        this.sessionProvider.foregroundRelay.accept(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
