/*
 * Turns activity pause and resume callbacks into streams of activity simple class names, which
 * session code can subscribe to through the Relay getters.
 */
package ir.tapsell.mediation.session.lifecycle;

import android.app.Activity;

import ir.tapsell.mediation.core.utils.common.rx.BehaviorRelay;
import ir.tapsell.mediation.core.utils.common.rx.Relay;
import ir.tapsell.mediation.di.javax.inject.Inject;

public final class AppLifecycleNotifier {
    public final BehaviorRelay activityResumedRelay = new BehaviorRelay<>(null, 1, null);
    public final BehaviorRelay activityPausedRelay = new BehaviorRelay<>(null, 1, null);

    @Inject
    public AppLifecycleNotifier() {}

    public final void activityPaused(Activity activity) {
        // Only the simple name is sent. Activities with equal simple names in different packages
        // therefore look the same to the name comparisons in the session updaters.
        activityPausedRelay.accept(activity.getClass().getSimpleName());
    }

    public final void activityResumed(Activity activity) {
        activityResumedRelay.accept(activity.getClass().getSimpleName());
    }

    public final Relay<String> onActivityPaused() {
        return activityPausedRelay;
    }

    public final Relay<String> onActivityResumed() {
        return activityResumedRelay;
    }
}
