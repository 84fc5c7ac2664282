/*
 * Relays activity resume and pause callbacks from the application's lifecycle to one listener, but
 * only while enabled is true. The other lifecycle callbacks do nothing beyond rejecting a null
 * activity or saved-state bundle with NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.Objects;

public final class ActivityForegroundTracker implements Application.ActivityLifecycleCallbacks {

  public final ActivityLifecycleListener listener;

  public ActivityForegroundTracker(ActivityLifecycleListener listener) {
    // A null listener fails here, not at the first resumed activity.
    this.listener = Objects.requireNonNull(listener);
    this.enabled = true;
  }

  /**
   * Set true by the constructor; while false, resume and pause events are dropped, not delivered
   * later.
   */
  public boolean enabled;

  @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Objects.requireNonNull(activity);
  }

  @Override public final void onActivityStarted(Activity activity) {
    Objects.requireNonNull(activity);
  }

  @Override public final void onActivityResumed(Activity activity) {
    Objects.requireNonNull(activity);
    if (enabled) {
      listener.onResumed();
    }
  }

  @Override public final void onActivityPaused(Activity activity) {
    Objects.requireNonNull(activity);
    if (enabled) {
      listener.onPaused();
    }
  }

  @Override public final void onActivityStopped(Activity activity) {
    Objects.requireNonNull(activity);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Objects.requireNonNull(activity);
    Objects.requireNonNull(outState);
  }

  @Override public final void onActivityDestroyed(Activity activity) {
    Objects.requireNonNull(activity);
  }
}
