// A plain stand-in for the Flutter engine's BinaryMessenger, for running the library under
// Robolectric; not the real library. Calls travel as MethodCall objects, with no codec.
package io.flutter.plugin.common;

/**
 * Carries method calls between the Dart side and the platform side, keyed by channel name.
 */
public interface BinaryMessenger {
    /**
     * Sets the platform-side handler for calls that the Dart side sends on this channel; null
     * removes it.
     */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /**
     * Delivers a call made by the platform side to the Dart side's listener for this channel. The
     * result may be null when the caller wants no reply.
     */
    void invokeOnDart(String channel, MethodCall call, MethodChannel.Result result);
}
