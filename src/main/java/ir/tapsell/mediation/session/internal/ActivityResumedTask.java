/*
 * Runs on the CPU executor when an activity resumes. It logs a trace line with the activity's
 * simple class name, then passes the activity to the notifier held by the callbacks object that
 * created it. It returns Unit because it acts as a no-argument Kotlin function.
 */
package ir.tapsell.mediation.session.internal;

import android.app.Activity;

import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityResumedTask extends Lambda implements Function0 {

    public final Activity activity;
    public final SessionLifecycleCallbacks listener;

    public ActivityResumedTask(Activity activity, SessionLifecycleCallbacks listener) {
        super(0);
        this.activity = activity;
        this.listener = listener;
    }

    public final Object invoke() {
        Tlog.INSTANCE.trace_2v_yJYw(SessionLogTags.lifecycle, "Activity " + this.activity.getClass().getSimpleName() + " was resumed.");
        this.listener.appLifecycleNotifier.activityResumed(this.activity);
        return Unit.INSTANCE;
    }
}
