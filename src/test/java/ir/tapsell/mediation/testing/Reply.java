/*
 * Stores a platform handler's answer in a reference the caller shares, so a test can poll until it
 * is set.
 */
package ir.tapsell.mediation.testing;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.atomic.AtomicReference;

/** The reply Dart gets: the value, or the error as "error: code message". */
public final class Reply implements MethodChannel.Result {
    private final AtomicReference<Object> value;

    public Reply(AtomicReference<Object> value) {
        this.value = value;
    }

    @Override
    public void success(Object result) {
        value.set(result);
    }

    @Override
    public void error(String code, String message, Object details) {
        // Errors are stored as a StringBuilder, not a String, so a check that the answer is a
        // String fails for them yet still prints the text.
        value.set(new StringBuilder("error: ").append(code).append(' ').append(message));
    }

    @Override
    public void notImplemented() {
        value.set(new StringBuilder("not implemented"));
    }
}
