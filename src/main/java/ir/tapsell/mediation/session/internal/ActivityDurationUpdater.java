package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.session.SessionActivity;
import ir.tapsell.mediation.session.SessionException;

import unnamed.bu2;
import unnamed.i41;
import unnamed.ju;
import unnamed.k91;
import unnamed.os1;
import unnamed.tu0;

/**
 * Handles an activity-pause event by adding the time since the last activity's start to its stored
 * duration.
 */
public final class ActivityDurationUpdater extends k91 implements tu0 {
    public final SessionProvider sessionProvider;

    public ActivityDurationUpdater(SessionProvider sessionProvider) {
        super(1);
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            String activityName = (String) o;
            SessionProvider sessionProvider = this.sessionProvider;
            // A pause with no recorded activity cannot be matched to anything and is reported as
            // an error.
            if (sessionProvider.activities.isEmpty()) {
                os1[] pairs = {new os1("Activity Name", activityName)};
                throw new SessionException("SessionFlow is empty", pairs);
            }
            // Only the most recent activity is updated; a pause for any other name is treated as
            // inconsistent flow.
            if (i41.b(((SessionActivity) ju.Z(sessionProvider.activities)).name, activityName)) {
                SessionActivity activity = (SessionActivity) ju.Z(sessionProvider.activities);
                long duration = activity.duration;
                // Adds to the existing duration, so a resume at 1000 ms and pause at 4000 ms on an
                // activity already at 2000 ms gives 5000 ms.
                activity.duration = TimeKt.now().minus(((SessionActivity) ju.Z(sessionProvider.activities)).startTime).toMillis() + duration;
                sessionProvider.activities.save();
                TapsellLogger logger = Tlog.INSTANCE;
                String tag = SessionLogTags.TAG;
                os1[] pairs = new os1[4];
                SessionCounter sessionCounter = this.sessionProvider.sessionCounter;
                pairs[0] = new os1("Session Id", sessionCounter.sessionId);
                Integer sessionNumber = sessionCounter.getSessionNumber();
                pairs[1] = new os1("Session Num", sessionNumber);
                String lastName = ((SessionActivity) ju.Z(this.sessionProvider.activities)).name;
                pairs[2] = new os1("Activity", lastName);
                Long lastDuration = ((SessionActivity) ju.Z(this.sessionProvider.activities)).duration;
                pairs[3] = new os1("Duration", lastDuration);
                logger.trace_2v_yJYw(tag, "Activity duration was updated in the sessionFlow", pairs);
                this.sessionProvider.foregroundRelay.accept(Boolean.FALSE);
                return bu2.a;
            }
            os1[] pairs = new os1[2];
            pairs[0] = new os1("Expected", activityName);
            String actual = ((SessionActivity) ju.Z(sessionProvider.activities)).name;
            pairs[1] = new os1("Actual", actual);
            // Mismatch carries the expected and actual names as extras for the error log.
            throw new SessionException("Wrong value as last seen activity in sessionFlow", pairs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
