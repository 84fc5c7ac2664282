/*
 * Flutter plugin that installs the shared LegacyFlutterBridge when it is constructed and answers
 * Dart calls reporting native ad clicks, impressions and impression failures. onMethodCall
 * forwards to onNativeMethodCall. That method reads the requestId argument, queues the matching
 * Notify task on ExecutorsKt.cpuExecutor and completes the call with success(null). Names it does
 * not recognize get notImplemented.
 */
package ir.tapsell.mediation.adapter.legacy.flutter;

import android.app.Activity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.FLutterConstants$LogTag;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyComponent;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyFlutterBridgeHolder;
import ir.tapsell.mediation.adapter.legacy.internal.NotifyNativeAdClick;
import ir.tapsell.mediation.adapter.legacy.internal.NotifyNativeAdImpression;
import ir.tapsell.mediation.adapter.legacy.internal.NotifyNativeAdImpressionFailure;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.flutter.FlutterPlugin;
import ir.tapsell.mediation.flutter.utils.UtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LegacyFlutterPlugin implements FlutterPlugin {
    public LegacyFlutterPlugin(MethodChannel methodChannel, Activity activity) {
        methodChannel.getClass();
        activity.getClass();
        // Registration runs in the constructor, so creating the plugin is what binds its channel
        // and activity to the bridge.
        register(methodChannel, activity);
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        call.getClass();
        result.getClass();
        onNativeMethodCall(call, result);
    }

    @Override // ir.tapsell.mediation.flutter.FlutterPlugin
    public Unit onNativeMethodCall(MethodCall call, MethodChannel.Result result) {
        call.getClass();
        result.getClass();
        Unit unit = Unit.INSTANCE;
        String str = call.method;
        // A call without a method name is answered the same way as an unknown method.
        if (str == null) {
            result.notImplemented();
            return unit;
        }
        // Dispatch on the method name through its string hash code
        int hashCode = str.hashCode();
        // Each hash branch still compares the full name with equals, so a different name with the
        // same hash code falls through to notImplemented below.
        if (hashCode != -1278600337) {
            if (hashCode != 156122792) {
                if (hashCode == 631821442 && str.equals("onNativeAdImpression")) {
                    // argumentOrFail returns null when requestId is missing; the method then
                    // returns without queuing anything, and result.success is called only once the
                    // task is queued.
                    String str3 = (String) UtilsKt.argumentOrFail(call, "requestId", result);
                    if (str3 == null) {
                        // This null return differs from the Unit returned on the handled and
                        // notImplemented paths.
                        return null;
                    }
                    NotifyNativeAdImpression task2 = new NotifyNativeAdImpression(str3);
                    ExecutorsKt.cpuExecutor(task2);
                    result.success(null);
                    return unit;
                }
            } else if (str.equals("onNativeAdImpressionFailure")) {
                String str4 = (String) UtilsKt.argumentOrFail(call, "requestId", result);
                if (str4 == null) {
                    return null;
                }
                // message is optional and defaults to null, so a failure can be reported with only
                // a request id. For example, arguments {requestId: "r1"} queue a failure task for
                // "r1" with a null message.
                String str5 = UtilsKt.argument(call, "message", null);
                NotifyNativeAdImpressionFailure task3 = new NotifyNativeAdImpressionFailure(str4, str5);
                ExecutorsKt.cpuExecutor(task3);
                result.success(null);
                return unit;
            }
        } else if (str.equals("onNativeAdClick")) {
            String str2 = (String) UtilsKt.argumentOrFail(call, "requestId", result);
            if (str2 == null) {
                return null;
            }
            NotifyNativeAdClick task = new NotifyNativeAdClick(str2);
            ExecutorsKt.cpuExecutor(task);
            result.success(null);
            return unit;
        }
        result.notImplemented();
        return unit;
    }

    @Override // ir.tapsell.mediation.flutter.FlutterPlugin
    public void register(MethodChannel methodChannel, Activity activity) {
        methodChannel.getClass();
        activity.getClass();
        // The bridge is set up only when TapsellInternals returns a LegacyComponent. Otherwise no
        // bridge is created and an error is logged below.
        LegacyComponent legacyComponent = TapsellInternals.INSTANCE.getComponent(LegacyComponent.class);
        Unit registered = null;
        if (legacyComponent != null) {
            // The bridge is created once and kept in LegacyFlutterBridgeHolder. Later
            // registrations reuse it and only replace its channel and activity, so the channel
            // from the most recent registration is the one in use.
            if (LegacyFlutterBridgeHolder.instance == null) {
                LegacyFlutterBridgeHolder.instance = new LegacyFlutterBridge();
            }
            LegacyFlutterBridge instance = LegacyFlutterBridgeHolder.instance;
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            instance.register(methodChannel, activity);
            registered = Unit.INSTANCE;
        }
        // registered stays null only when the component lookup returned null.
        if (registered == null) {
            Tlog.INSTANCE.error_2v_yJYw(FLutterConstants$LogTag.INSTANCE.getT_FLUTTER_cs9civ0(),
                    "Unable to register Flutter bridge. Legacy component is not registered.");
        }
    }
}
