package ir.tapsell.mediation.flutter;

import io.flutter.plugin.common.MethodChannel;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Zero-argument task that TapsellFlutterPlugin's bridge posts to the UI executor.
 */
public final class MethodChannelInvoker extends k91 implements ru0 {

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
        MethodChannel mc = bridge.getMethodChannel();
        // A bridge that is not registered yet has no channel, so the event is quietly dropped.
        if (mc != null) {
            mc.invokeMethod(methodName, arguments);
        }
        return bu2.a;
    }
}
