/*
 * Flutter method-call handler that can be registered with a channel and activity, and that exposes
 * a Unit-returning onNativeMethodCall for dispatch.
 */
package ir.tapsell.mediation.flutter;

import android.app.Activity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;

public interface FlutterPlugin extends MethodChannel.MethodCallHandler {

    void register(MethodChannel methodChannel, Activity activity);

    Unit onNativeMethodCall(MethodCall methodCall, MethodChannel.Result result);
}
