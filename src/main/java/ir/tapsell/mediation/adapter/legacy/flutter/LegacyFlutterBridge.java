/*
 * Holds the Flutter MethodChannel and Activity used to talk to Dart code. Until register is
 * called, getActivity and getMethodChannel return null. emitEvent delegates to the interface's
 * DefaultImpls and passes this bridge to it.
 */
package ir.tapsell.mediation.adapter.legacy.flutter;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.flutter.FlutterBridge;

public final class LegacyFlutterBridge implements FlutterBridge {
    public Activity activity;
    public MethodChannel methodChannel;

    @Override // ir.tapsell.mediation.flutter.FlutterBridge
    public void emitEvent(String str, Object obj) {
        FlutterBridge.DefaultImpls.emitEvent(this, str, obj);
    }

    @Override // ir.tapsell.mediation.flutter.FlutterBridge
    public Activity getActivity() {
        return this.activity;
    }

    @Override // ir.tapsell.mediation.flutter.FlutterBridge
    public MethodChannel getMethodChannel() {
        return this.methodChannel;
    }

    @Override // ir.tapsell.mediation.flutter.FlutterBridge
    public void register(MethodChannel methodChannel, Activity activity) {
        // Both arguments are null-checked before either is stored, so a failing call keeps the
        // earlier channel and activity. A later successful call replaces both.
        methodChannel.getClass();
        activity.getClass();
        setMethodChannel(methodChannel);
        setActivity(activity);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMethodChannel(MethodChannel methodChannel) {
        this.methodChannel = methodChannel;
    }
}
