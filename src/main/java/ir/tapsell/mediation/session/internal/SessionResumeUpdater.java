/*
 * Records an activity resume in the session flow, given the resumed activity's name. An empty list
 * means a new session: the activity becomes the first entry, the counter gets a fresh id and a
 * higher number if a new session is pending, and a SessionStart is pushed to backgroundRelay. A
 * different name is appended as a new entry. The same name as the last entry only restarts its
 * startTime, so ActivityDurationUpdater measures from this resume. Every path ends by logging and
 * pushing true to foregroundRelay.
 */
package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.internal.PersistedList;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.IdGenerator;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.session.SessionActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SessionResumeUpdater extends Lambda implements Function1 {
    public final SessionProvider sessionProvider;

    public SessionResumeUpdater(SessionProvider sessionProvider) {
        super(1);
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object invoke(Object o) {
        String activityName = (String) o;
        SessionProvider sessionProvider = this.sessionProvider;
        // The list is empty on first use and after SessionEndDetectorTask clears it at the end of
        // a session.
        if (sessionProvider.activities.isEmpty()) {
            //The first activity in flow
            SessionActivity activity = new SessionActivity(activityName, TimeKt.now(), TimeKt.now(), 0L);
            sessionProvider.activities.add(activity);
            TapsellLogger logger = Tlog.INSTANCE;
            String tag = SessionLogTags.TAG;
            Pair[] pairs = new Pair[1];
            PersistedList activities = sessionProvider.activities;
            pairs[0] = new Pair("Session", activities);
            logger.trace_2v_yJYw(tag, "Added a new activity to session", pairs);

            SessionCounter sessionCounter = sessionProvider.sessionCounter;
            // SessionEndDetectorTask sets this flag when it ends a session. Only then is a new id
            // made and the number raised, for example from 4 to 5. The flag is then cleared so
            // later resumes in the same session keep that id.
            if (sessionCounter.pendingNewSession) {
                sessionCounter.sessionId = IdGenerator.INSTANCE.generateId();
                int sessionNumber = sessionCounter.getSessionNumber() + 1;
                sessionCounter.sessionNumber.setValue(sessionCounter, SessionCounter.sessionNumberProperties[0], sessionNumber);
                sessionCounter.pendingNewSession = false;
            }
            SessionCounter counter = sessionProvider.sessionCounter;
            // This is emitted for every resume that finds the list empty, even when no new session
            // was pending. In that case it carries the existing id and number.
            sessionProvider.backgroundRelay.accept(new SessionStart(counter.sessionId, counter.getSessionNumber()));
        } else if (!Intrinsics.areEqual(CollectionsKt.last(sessionProvider.activities).name, activityName)) {
            //App resumed from a new activity
            SessionActivity activity = new SessionActivity(activityName, TimeKt.now(), TimeKt.now(), 0L);
            sessionProvider.activities.add(activity);
            TapsellLogger logger = Tlog.INSTANCE;
            String tag = SessionLogTags.TAG;
            Pair[] pairs = new Pair[1];
            PersistedList activities = sessionProvider.activities;
            pairs[0] = new Pair("Session", activities);
            logger.trace_2v_yJYw(tag, "Added a new activity to session", pairs);
        } else if (Intrinsics.areEqual(CollectionsKt.last(sessionProvider.activities).name, activityName)) {
            //App resumed from the same activity
            SessionActivity activity = CollectionsKt.last(sessionProvider.activities);
            Time time = TimeKt.now();
            // Only startTime moves; the duration built up by earlier pauses is kept.
            activity.startTime = time;
            sessionProvider.activities.save();
        }
        TapsellLogger logger = Tlog.INSTANCE;
        String tag = SessionLogTags.TAG;
        Pair[] pairs = new Pair[3];
        SessionCounter sessionCounter = this.sessionProvider.sessionCounter;
        pairs[0] = new Pair("Session Id", sessionCounter.sessionId);
        Integer sessionNumber = sessionCounter.getSessionNumber();
        pairs[1] = new Pair("Session Num", sessionNumber);
        Object lastActivity = CollectionsKt.last(this.sessionProvider.activities);
        pairs[2] = new Pair("Last Activity", lastActivity);
        logger.trace_2v_yJYw(tag, "SessionFlow was updated due to activity resume", pairs);
        this.sessionProvider.foregroundRelay.accept(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
