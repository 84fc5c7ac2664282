/*
 * Supplies Sentry with a single-entry map whose "Session Count" value is the stored session number
 * plus one. For example, a stored 4 reports 5, and the default -1 reports 0.
 */
package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.sentry.Sentry;
import ir.tapsell.mediation.sentry.data.SentryDataProvider;

import java.util.Collections;
import java.util.Map;

public final class SessionDataProvider implements SentryDataProvider {

    public final SessionCounter sessionCounter;
    public final Sentry sentry;

    public SessionDataProvider(SessionCounter sessionCounter, Sentry sentry) {
        super();
        sessionCounter.getClass();
        sentry.getClass();
        this.sessionCounter = sessionCounter;
        this.sentry = sentry;
    }

    public Map provideData() {
        Map data = Collections.singletonMap("Session Count", this.sessionCounter.getSessionNumber() + 1);
        data.getClass();
        return data;
    }
}
