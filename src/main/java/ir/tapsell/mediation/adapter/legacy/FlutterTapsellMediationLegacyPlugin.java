/*
 * Flutter plugin that exposes the Legacy adapter over the method channel named
 * tapsell_mediation_legacy. The channel is created on engine attach. Each attach or reattach to an
 * activity installs a new LegacyFlutterPlugin handler bound to that channel and the current
 * activity, and engine detach clears the handler. Order matters: an activity or detach callback
 * that arrives before onAttachedToEngine finds channel null and throws an uninitialized-property
 * exception.
 */
package ir.tapsell.mediation.adapter.legacy;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.adapter.legacy.flutter.LegacyFlutterPlugin;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FlutterTapsellMediationLegacyPlugin implements FlutterPlugin, ActivityAware {
    /**
     * Assigned only in onAttachedToEngine and not reset anywhere here, so it outlives activity
     * detaches.
     */
    private MethodChannel channel;
    
    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        binding.getClass();
        MethodChannel channel = this.channel;
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        // requireNonNull throws NullPointerException if the binding has no activity, before any
        // handler is installed.
        channel.setMethodCallHandler(new LegacyFlutterPlugin(channel, Objects.requireNonNull(binding.getActivity())));
    }
    
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getClass();
        this.channel = new MethodChannel(binding.getBinaryMessenger(), "tapsell_mediation_legacy");
    }
    
    /**
     * The current handler is left in place and keeps its reference to the old activity until the
     * next attach or engine detach.
     */
    @Override
    public void onDetachedFromActivity() {
    
    }
    
    @Override
    public void onDetachedFromActivityForConfigChanges() {
    
    }
    
    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        binding.getClass();
        MethodChannel channel = this.channel;
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        // Passing null unregisters the handler so no further method calls reach the plugin.
        channel.setMethodCallHandler(null);
    }
    
    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        binding.getClass();
        MethodChannel channel = this.channel;
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        // A fresh handler is built because the activity instance may differ after a configuration
        // change.
        channel.setMethodCallHandler(new LegacyFlutterPlugin(channel, Objects.requireNonNull(binding.getActivity())));
    }
}
