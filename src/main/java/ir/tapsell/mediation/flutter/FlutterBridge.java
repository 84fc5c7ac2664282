/*
 * Holds a Flutter method channel and activity, set together by register, and lets native code emit
 * named events through them. DefaultImpls.emitEvent schedules a MethodChannelInvoker on the UI
 * executor and, if that scheduling throws, schedules a BridgeErrorReporter on the CPU executor.
 */
package ir.tapsell.mediation.flutter;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

public interface FlutterBridge {
    void emitEvent(final String messageName, final Object message);

    Activity getActivity();

    MethodChannel getMethodChannel();

    void register(MethodChannel methodChannel, Activity activity);

    final class DefaultImpls {


        public static void emitEvent(final FlutterBridge $this, final String messageName, final Object message) {
            // Only exceptions raised while scheduling are caught here; the channel call itself
            // runs later on the UI executor, outside this try.
            try {
                ExecutorsKt.uiExecutor(new MethodChannelInvoker($this, messageName, message));
            } catch (Exception error) {
                ExecutorsKt.cpuExecutor(new BridgeErrorReporter(error, message));
            }
        }
    }
}
