/*
 * Base for classes that push data to Flutter. emitEvent hands an event name and payload to the
 * given bridge, and toJson serializes a value through the shared Moshi wrapper so that subclasses
 * can send it as a string.
 */
package ir.tapsell.mediation.flutter;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;

public abstract class AbstractFlutterCommunicator {

    private final FlutterBridge bridge;
    private final TapsellMoshi moshi;

    public AbstractFlutterCommunicator(final FlutterBridge bridge, final TapsellMoshi moshi) {
        this.bridge = bridge;
        this.moshi = moshi;
    }

    public final void emitEvent(final String eventName, final Object eventData) {
        bridge.emitEvent(eventName, eventData);
    }

    public final <T> String toJson(final Class<T> clazz, final T data) {
        return moshi.toJson(clazz, data);
    }


}
