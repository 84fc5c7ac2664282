// A plain stand-in for the Flutter engine's MethodCall, for running the library under Robolectric;
// not the real library.
package io.flutter.plugin.common;

import java.util.Map;

/**
 * One method call on a channel: a method name and its arguments (null, a Map of named arguments,
 * or any single value).
 */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        if (method == null) {
            throw new IllegalArgumentException("method must not be null");
        }
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The named argument, or null when there are no arguments or the key is absent. Throws
     * ClassCastException when the arguments are not a Map.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        // A JSONObject throws here; Flutter's MethodCall reads its key instead.
        throw new ClassCastException("arguments are not a Map: " + arguments.getClass().getName());
    }
}
