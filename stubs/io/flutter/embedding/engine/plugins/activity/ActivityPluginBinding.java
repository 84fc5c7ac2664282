// A plain stand-in for the Flutter engine's ActivityPluginBinding, for running the library under
// Robolectric; not the real library.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/**
 * What an ActivityAware plugin gets on attach: the activity.
 */
public class ActivityPluginBinding {
    /**
     * Unlike Flutter's interface, this gives only the activity: no lifecycle or result listeners.
     */
    private final Activity activity;

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
