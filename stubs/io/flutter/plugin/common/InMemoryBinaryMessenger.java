// A plain stand-in for the Flutter engine's messenger, for running the library under Robolectric;
// not the real library. Both sides live in this process and calls run on the caller's thread.
package io.flutter.plugin.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An in-memory messenger a test or an example creates to play the Flutter app: it sends calls to
 * the platform handlers with {@link #sendToPlatform} and hears calls coming back through the
 * listeners set with {@link #setDartListener}.
 */
public final class InMemoryBinaryMessenger implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> platformHandlers = new ConcurrentHashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartListeners = new ConcurrentHashMap<>();

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            platformHandlers.remove(channel);
        } else {
            platformHandlers.put(channel, handler);
        }
    }

    @Override
    public void invokeOnDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.Result reply = result != null ? result : IGNORED;
        MethodChannel.MethodCallHandler listener = dartListeners.get(channel);
        // As with an engine whose Dart side never listened on the channel, the call is not handled.
        if (listener == null) {
            reply.notImplemented();
            return;
        }
        listener.onMethodCall(call, reply);
    }

    /**
     * Sends a call from the Dart side to the handler set for the channel. With no handler set the
     * result gets notImplemented, as a call to a plugin that is not attached would.
     */
    public void sendToPlatform(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = platformHandlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        // Arguments pass as Java objects: values Flutter's standard codec would convert or reject
        // arrive unchanged.
        handler.onMethodCall(call, result);
    }

    /**
     * Sets the Dart side's listener for calls the platform side invokes on the channel; null
     * removes it.
     */
    public void setDartListener(String channel, MethodChannel.MethodCallHandler listener) {
        if (listener == null) {
            dartListeners.remove(channel);
        } else {
            dartListeners.put(channel, listener);
        }
    }

    /** Whether a platform handler is currently set for the channel. */
    public boolean hasPlatformHandler(String channel) {
        return platformHandlers.containsKey(channel);
    }

    private static final MethodChannel.Result IGNORED = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    };
}
