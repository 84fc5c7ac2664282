/*
 * Reads named arguments from a Flutter MethodCall. argument falls back to a default when the key
 * is absent or maps to null. argumentOrFail instead reports INVALID_ARGUMENT, with the key
 * appended to the message.
 */
package ir.tapsell.mediation.flutter.utils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.internal.FlutterError;

public final class UtilsKt {
    public static final <T> T argument(MethodCall $this$argument, String key, final T defaultValue) {
        Object p0$iv = $this$argument.argument(key);
        return p0$iv == null ? defaultValue : (T) p0$iv;
    }

    public static final <T> T argumentOrFail(MethodCall $this$argumentOrFail, String key, MethodChannel.Result result) {
        Object p0$iv = $this$argumentOrFail.argument(key);
        // After the error is sent, null is still returned, so the caller has to stop here rather
        // than reply to the same Result again.
        if (p0$iv == null) {
            result.error(FlutterError.INVALID_ARGUMENT.getCode(), FlutterError.INVALID_ARGUMENT.getMessage() + ": " + key, null);
        }
        return (T) p0$iv;
    }
}
