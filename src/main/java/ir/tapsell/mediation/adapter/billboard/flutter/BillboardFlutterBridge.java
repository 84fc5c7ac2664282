/*
 * Keeps the Flutter MethodChannel and Activity that register() stores and returns them through the
 * FlutterBridge getters. emitEvent goes to the interface's default implementation, with this
 * bridge as the receiver. Both getters return null until register() has been called.
 */
package ir.tapsell.mediation.adapter.billboard.flutter;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.di.javax.inject.Inject;
import ir.tapsell.mediation.flutter.FlutterBridge;

public final class BillboardFlutterBridge implements FlutterBridge {

    public Activity activity;

    public MethodChannel methodChannel;

    /**
     * No-argument constructor marked for injection. The channel and activity arrive later through
     * register().
     */
    @Inject
    public BillboardFlutterBridge() {
    }

    @Override
    public void emitEvent(String event, Object data) {
        FlutterBridge.DefaultImpls.emitEvent(this, event, data);
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public MethodChannel getMethodChannel() {
        return this.methodChannel;
    }

    @Override
    public void register(MethodChannel method, Activity activity) {
        setMethodChannel(method);
        setActivity(activity);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMethodChannel(MethodChannel methodChannel) {
        this.methodChannel = methodChannel;
    }
}
