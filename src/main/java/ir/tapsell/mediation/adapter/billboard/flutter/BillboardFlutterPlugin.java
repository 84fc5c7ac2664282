package ir.tapsell.mediation.adapter.billboard.flutter;

import android.app.Activity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.FLutterConstants$LogTag;
import ir.tapsell.mediation.adapter.billboard.internal.BillboardAdapterComponent;
import ir.tapsell.mediation.adapter.billboard.internal.BillboardAdapterComponentImpl;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.flutter.FlutterPlugin;

import kotlin.Unit;

/**
 * Registers the billboard adapter's Flutter bridge with the channel and activity, so the native
 * billboard ads' events reach Dart. Dart sends no calls on this channel.
 */
public final class BillboardFlutterPlugin implements FlutterPlugin {
    /**
     * Registration happens in the constructor, so each new instance registers the bridge again
     * with the given activity.
     */
    public BillboardFlutterPlugin(MethodChannel methodChannel, Activity activity) {
        register(methodChannel, activity);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        onNativeMethodCall(call, result);
    }

    @Override
    public Unit onNativeMethodCall(MethodCall call, MethodChannel.Result result) {
        // Any call that does arrive is answered notImplemented rather than left without a result.
        result.notImplemented();
        return Unit.INSTANCE;
    }

    @Override
    public void register(MethodChannel methodChannel, Activity activity) {
        // The bridge is the one the component's communicator sends through; without the component
        // nothing is registered and an error is logged.
        BillboardAdapterComponent component = TapsellInternals.INSTANCE.getComponent(BillboardAdapterComponent.class);
        // A null component returns early; otherwise the casts below require
        // BillboardAdapterComponentImpl and a BillboardFlutterBridge, or a ClassCastException is
        // thrown.
        if (component == null) {
            Tlog.INSTANCE.error_2v_yJYw(FLutterConstants$LogTag.INSTANCE.getT_FLUTTER_cs9civ0(),
                    "Unable to register Flutter bridge. Billboard adapter component is not registered.");
            return;
        }
        ((BillboardFlutterBridge) ((BillboardAdapterComponentImpl) component).bridgeProvider.get()).register(methodChannel, activity);
    }
}
