/*
 * Closes the open interval of the most recently recorded activity when that activity pauses. Given
 * an activity name, it adds the time since that activity's startTime to its stored duration, saves
 * the activity list, logs the result and pushes false to the provider's foregroundRelay. It
 * depends on SessionResumeUpdater having appended the activity, or reset its startTime, on resume,
 * so each resume-then-pause pair adds one interval. An empty list, or a name that differs from the
 * last entry, raises SessionException and updates nothing.
 */
package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.session.SessionActivity;
import ir.tapsell.mediation.session.SessionException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ActivityDurationUpdater extends Lambda implements Function1 {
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
            // A pause with no recorded activity, such as after SessionEndDetectorTask has cleared
            // the list, has no interval to close, so the name is attached to the exception for
            // logging.
            if (sessionProvider.activities.isEmpty()) {
                Pair[] pairs = {new Pair("Activity Name", activityName)};
                throw new SessionException("SessionFlow is empty", pairs);
            }
            if (Intrinsics.areEqual(CollectionsKt.last(sessionProvider.activities).name, activityName)) {
                SessionActivity activity = CollectionsKt.last(sessionProvider.activities);
                long duration = activity.duration;
                // The new time is added to the old duration rather than replacing it. With 3000 ms
                // stored and a startTime five seconds ago, the new duration is 8000 ms.
                activity.duration = TimeKt.now().minus(CollectionsKt.last(sessionProvider.activities).startTime).toMillis() + duration;
                // The element is changed in place, so the list is saved explicitly.
                sessionProvider.activities.save();
                TapsellLogger logger = Tlog.INSTANCE;
                String tag = SessionLogTags.TAG;
                Pair[] pairs = new Pair[4];
                SessionCounter sessionCounter = this.sessionProvider.sessionCounter;
                pairs[0] = new Pair("Session Id", sessionCounter.sessionId);
                Integer sessionNumber = sessionCounter.getSessionNumber();
                pairs[1] = new Pair("Session Num", sessionNumber);
                String lastName = CollectionsKt.last(this.sessionProvider.activities).name;
                pairs[2] = new Pair("Activity", lastName);
                Long lastDuration = CollectionsKt.last(this.sessionProvider.activities).duration;
                pairs[3] = new Pair("Duration", lastDuration);
                logger.trace_2v_yJYw(tag, "Activity duration was updated in the sessionFlow", pairs);
                this.sessionProvider.foregroundRelay.accept(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Only a pause from an activity other than the last recorded one reaches here. Nothing
            // is changed, and both names go into the exception.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("Expected", activityName);
            String actual = CollectionsKt.last(sessionProvider.activities).name;
            pairs[1] = new Pair("Actual", actual);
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
