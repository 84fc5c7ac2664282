/*
 * Deferred task that invokes a named method with its arguments on the bridge's Flutter channel.
 * FlutterBridge.DefaultImpls.emitEvent schedules it on the UI executor.
 */
package ir.tapsell.mediation.flutter;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MethodChannelInvoker extends Lambda implements Function0 {

    public final FlutterBridge bridge;
    public final String methodName;
    public final Object arguments;

    public MethodChannelInvoker(final FlutterBridge bridge, final String methodName, final Object arguments) {
        super(0);
        this.bridge = bridge;
        this.methodName = methodName;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke() {
        // The channel is read when the task runs, not when it was created, so a channel registered
        // in between is used; if no channel is set, the event is skipped.
        MethodChannel mc = bridge.getMethodChannel();
        if (mc != null) {
            mc.invokeMethod(methodName, arguments);
        }
        // Returns Unit to meet the Function0 contract.
        return Unit.INSTANCE;
    }
}
