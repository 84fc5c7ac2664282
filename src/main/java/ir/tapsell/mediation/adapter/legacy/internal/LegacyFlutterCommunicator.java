/*
 * Sends native-ad show and destroy events from the legacy adapter to the Flutter side through the
 * inherited emitEvent. It uses the bridge and Moshi instance handed to the parent constructor.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.LegacyNativeBannerContent;
import ir.tapsell.mediation.adapter.legacy.flutter.LegacyFlutterBridge;
import ir.tapsell.mediation.adapter.legacy.flutter.NativeShowInfo;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;

public final class LegacyFlutterCommunicator extends AbstractFlutterCommunicator {
    public LegacyFlutterCommunicator(final LegacyFlutterBridge bridge, final TapsellMoshi moshi) {
        super(bridge, moshi);
    }

    public void showNativeAd(String adId, LegacyNativeBannerContent content) {
        // A show event carries a JSON payload of the ad ID plus banner content, serialized as
        // NativeShowInfo, while a destroy event sends only the bare ad ID.
        String json = toJson(NativeShowInfo.class, new NativeShowInfo(adId, content));
        emitEvent("onLegacyNativeAdShow", json);
    }

    public void destroyNativeAd(String adId) {
        emitEvent("onLegacyNativeAdDestroy", adId);
    }
}
