/*
 * Connects the Tapsell mediation Flutter code to Android. When attached to an engine it opens a
 * method channel named "tapsell_mediation". Each time an activity attaches, or reattaches after a
 * configuration change, it installs a new TapsellFlutterPlugin on that channel holding the channel
 * and the activity. Detaching from the engine removes the handler, while detaching from an
 * activity does nothing. The channel field must be set by onAttachedToEngine before any other
 * callback, or those callbacks throw.
 */
package ir.tapsell.mediation;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.flutter.TapsellFlutterPlugin;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FlutterTapsellMediationPlugin implements FlutterPlugin, ActivityAware {
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "tapsell_mediation");
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        MethodChannel methodChannel = this.channel;
        if (methodChannel == null) {
            // An unset channel means onAttachedToEngine has not run; the Kotlin helper throws
            // UninitializedPropertyAccessException, so the throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        methodChannel.setMethodCallHandler((MethodChannel.MethodCallHandler) null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        MethodChannel methodChannel = this.channel;
        if (methodChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        // A null activity throws NullPointerException here instead of reaching the handler.
        methodChannel.setMethodCallHandler(new TapsellFlutterPlugin(methodChannel, Objects.requireNonNull(activityPluginBinding.getActivity())));
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        MethodChannel methodChannel = this.channel;
        if (methodChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        methodChannel.setMethodCallHandler(new TapsellFlutterPlugin(methodChannel, Objects.requireNonNull(activityPluginBinding.getActivity())));
    }

    @Override
    public void onDetachedFromActivity() {
    }
}
