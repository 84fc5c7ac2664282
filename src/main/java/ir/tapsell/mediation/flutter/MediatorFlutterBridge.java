/*
 * Mutable holder for the Flutter method channel and activity. It is built by injection with an
 * empty constructor and filled later through register. emitEvent reuses FlutterBridge's shared
 * logic, which reads the channel only when the scheduled call runs.
 */
package ir.tapsell.mediation.flutter;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.di.javax.inject.Inject;

public final class MediatorFlutterBridge implements FlutterBridge {

    /**
     * Both fields stay null until register runs.
     */
    private Activity activity;
    private MethodChannel methodChannel;

    @Inject
    public MediatorFlutterBridge() {
    }

    @Override
    public void emitEvent(final String messageName, final Object message) {
        DefaultImpls.emitEvent(this, messageName, message);
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public MethodChannel getMethodChannel() {
        return methodChannel;
    }

    /**
     * Sets the channel first, then the activity. A second call replaces both, so later events go
     * to the new channel.
     */
    @Override
    public void register(final MethodChannel methodChannel, final Activity activity) {
        setMethodChannel(methodChannel);
        setActivity(activity);

    }

    public void setActivity(final Activity activity) {
        this.activity = activity;
    }

    public void setMethodChannel(final MethodChannel methodChannel) {
        this.methodChannel = methodChannel;
    }
}
