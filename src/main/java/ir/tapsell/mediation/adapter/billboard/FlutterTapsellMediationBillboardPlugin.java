package ir.tapsell.mediation.adapter.billboard;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.adapter.billboard.flutter.BillboardFlutterPlugin;

import java.util.Objects;

/**
 * Flutter plugin that binds the "tapsell_mediation_billboard" method channel to the billboard
 * adapter's Flutter bridge, as FlutterTapsellMediationLegacyPlugin does for the legacy network:
 * the native billboard ads' show and destroy events go to Dart on it.
 */
public final class FlutterTapsellMediationBillboardPlugin implements FlutterPlugin, ActivityAware {
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // The channel name must match the one the Dart side opens; no handler is set until an
        // activity attaches.
        this.channel = new MethodChannel(binding.getBinaryMessenger(), "tapsell_mediation_billboard");
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        // A new handler for each activity, since the bridge sends through the current activity.
        channel.setMethodCallHandler(new BillboardFlutterPlugin(channel, Objects.requireNonNull(binding.getActivity())));
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // requireNonNull throws if the binding has no activity. After a configuration change the
        // activity is a new instance, so the handler is rebuilt for it.
        channel.setMethodCallHandler(new BillboardFlutterPlugin(channel, Objects.requireNonNull(binding.getActivity())));
    }

    /**
     * The handler stays set while detached; the next attach replaces it.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public void onDetachedFromActivity() {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }
}
