/*
 * Activity lifecycle listener that acts only on pause and resume. Each of these events is wrapped
 * in a task and run on the CPU executor, and that task logs the event and notifies the shared
 * AppLifecycleNotifier. Every other callback only null-checks its arguments.
 */
package ir.tapsell.mediation.session.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.session.lifecycle.AppLifecycleNotifier;

public final class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final AppLifecycleNotifier appLifecycleNotifier;

    public SessionLifecycleCallbacks(AppLifecycleNotifier appLifecycleNotifier) {
        super();
        appLifecycleNotifier.getClass();
        this.appLifecycleNotifier = appLifecycleNotifier;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    public void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    public void onActivityPaused(Activity activity) {
        activity.getClass();
        // The task captures the activity, so the notifier receives it after this callback has
        // already returned.
        ExecutorsKt.cpuExecutor(new ActivityPausedTask(activity, this));
    }

    public void onActivityResumed(Activity activity) {
        activity.getClass();
        ExecutorsKt.cpuExecutor(new ActivityResumedTask(activity, this));
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Also requires a non-null bundle here, unlike onActivityCreated, where the bundle is not
        // checked.
        bundle.getClass();
    }

    public void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    public void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
