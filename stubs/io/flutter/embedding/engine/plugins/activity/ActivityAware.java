// A plain stand-in for the Flutter engine's ActivityAware, for running the library under
// Robolectric; not the real library.
package io.flutter.embedding.engine.plugins.activity;

/**
 * A plugin that is told when an activity attaches, detaches or is recreated.
 */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
