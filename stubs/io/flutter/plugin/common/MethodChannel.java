// A plain stand-in for the Flutter engine's MethodChannel, for running the library under
// Robolectric; not the real library.
package io.flutter.plugin.common;

/**
 * A named channel on a messenger: the platform side sets a handler for incoming calls and invokes
 * methods on the Dart side.
 */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        if (messenger == null || name == null) {
            throw new IllegalArgumentException("messenger and name must not be null");
        }
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler for calls the Dart side sends on this channel; null removes it. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    /** Invokes a method on the Dart side, expecting no reply. */
    public void invokeMethod(String method, Object arguments) {
        // The call reaches the messenger unencoded; Flutter's MethodChannel encodes it with the
        // channel's codec first.
        messenger.invokeOnDart(name, new MethodCall(method, arguments), null);
    }

    /** Handles calls arriving on a channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The reply to one call: exactly one of the three methods is called. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
