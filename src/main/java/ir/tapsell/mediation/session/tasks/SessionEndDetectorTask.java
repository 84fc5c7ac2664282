/*
 * A task that ends the current session when it runs while the app is not in the foreground. It
 * gets its dependencies by injecting itself from the SessionComponent. If AppState reports
 * background, it logs the flow, pushes a SessionStop with the id, number, activity names and
 * summed duration to appStateRelay, clears the activity list and marks a new session as pending.
 * SessionResumeUpdater reads that flag and that empty list on the next resume to start a fresh
 * session. In the foreground the task changes nothing and still reports success.
 */
package ir.tapsell.mediation.session.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask;
import ir.tapsell.mediation.core.utils.common.rx.BehaviorRelay;
import ir.tapsell.mediation.session.SessionActivity;
import ir.tapsell.mediation.session.di.SessionComponent;
import ir.tapsell.mediation.session.internal.AppState;
import ir.tapsell.mediation.session.internal.SessionCounter;
import ir.tapsell.mediation.session.internal.SessionLogTags;
import ir.tapsell.mediation.session.internal.SessionProvider;
import ir.tapsell.mediation.session.internal.SessionStop;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class SessionEndDetectorTask extends CoroutineTapsellTask {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled by component.inject; it is null until perform has run the injection.
     */
    public SessionProvider sessionProvider;
    public AppState appState;

    public SessionEndDetectorTask(Context context, WorkerParameters workerParameters) {
        super("sessionEndDetector", context, workerParameters);
    }

    @Override
    public final Object perform(Continuation continuation) {
        try {
            // Injection must happen before any field is read. Without the component, the task
            // fails with TapsellException.
            SessionComponent component = TapsellInternals.INSTANCE.getComponent(SessionComponent.class);
            if (component == null) {
                throw new TapsellException("Error trying to retrieve Session component instance in Session-end detector task");
            }
            component.inject(this);
            AppState appState = this.appState;
            if (!appState.inForeground) {
                SessionProvider sessionProvider = this.sessionProvider;
                TapsellLogger logger = Tlog.INSTANCE;
                String tag = SessionLogTags.TAG;
                SessionCounter sessionCounter = sessionProvider.sessionCounter;
                Pair idPair = new Pair("Id", sessionCounter.sessionId);
                Integer sessionNumber = sessionCounter.getSessionNumber();
                Pair numPair = new Pair("Num", sessionNumber);
                Iterable activities = sessionProvider.activities;
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10 if
                // the iterable is not a Collection.
                ArrayList flow = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activities, 10));
                for (SessionActivity activity : (Iterable<SessionActivity>) activities) {
                    flow.add(activity.name);
                }
                logger.trace_2v_yJYw(tag, "User session ended", idPair, numPair, new Pair("Flow", flow));

                BehaviorRelay appStateRelay = sessionProvider.appStateRelay;
                SessionCounter counter = sessionProvider.sessionCounter;
                String sessionId = counter.sessionId;
                int number = counter.getSessionNumber();
                Iterable sessionActivities = sessionProvider.activities;
                ArrayList sessionFlow = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessionActivities, 10));
                for (SessionActivity activity : (Iterable<SessionActivity>) sessionActivities) {
                    sessionFlow.add(activity.name);
                }
                Iterator iterator = sessionProvider.activities.iterator();
                // Within these files, durations grow only in ActivityDurationUpdater on pause, so
                // the sum covers completed resume-to-pause intervals. For example, entries of 8000
                // and 2500 ms give 10500.
                long totalDuration = 0L;
                while (iterator.hasNext()) {
                    totalDuration += ((SessionActivity) iterator.next()).duration;
                }
                appStateRelay.accept(new SessionStop(sessionId, number, sessionFlow, totalDuration));
                // Clearing must come after the SessionStop is built; otherwise it would carry an
                // empty flow and a zero duration.
                sessionProvider.activities.clear();
                // The next resume sees an empty list with this flag set, so SessionResumeUpdater
                // assigns a new id and number.
                sessionProvider.sessionCounter.pendingNewSession = true;
            }
            return CoroutineTapsellTask.TaskResult.Success.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
