package ir.tapsell.mediation.session.internal;

import android.app.Activity;

import ir.tapsell.mediation.core.internal.log.Tlog;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Runs on the CPU executor, off the main thread, after an activity resume.
 */
public final class ActivityResumedTask extends k91 implements ru0 {

    public final Activity activity;
    public final SessionLifecycleCallbacks listener;

    public ActivityResumedTask(Activity activity, SessionLifecycleCallbacks listener) {
        super(0);
        this.activity = activity;
        this.listener = listener;
    }

    public final Object invoke() {
        Tlog.INSTANCE.trace_2v_yJYw(SessionLogTags.lifecycle, "Activity " + this.activity.getClass().getSimpleName() + " was resumed.");
        // Forwards the resume to the shared notifier.
        this.listener.appLifecycleNotifier.activityResumed(this.activity);
        return bu2.a;
    }
}
