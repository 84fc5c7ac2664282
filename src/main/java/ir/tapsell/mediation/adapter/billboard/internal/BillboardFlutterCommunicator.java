package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adapter.billboard.ad.BillboardNativeAdShowInfo;
import ir.tapsell.mediation.adapter.billboard.flutter.BillboardFlutterBridge;
import ir.tapsell.mediation.adapter.billboard.flutter.BillboardNativeAdDestroyInfo;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;

/**
 * Sends Billboard native ad events to the Flutter side through the bridge.
 */
public final class BillboardFlutterCommunicator extends AbstractFlutterCommunicator {
    public BillboardFlutterCommunicator(BillboardFlutterBridge flutterBridge,
                                        TapsellMoshi moshi) {
        super(flutterBridge, moshi);
        flutterBridge.getClass();
        moshi.getClass();
    }

    public final void sendNativeAdDestroy(String adRequestId, String reason) {
        adRequestId.getClass();
        reason.getClass();
        // Turned into JSON with Moshi like the show info, since the channel's codec carries no
        // objects of other classes.
        emitEvent("OnBillboardNativeAdDestroy", toJson(BillboardNativeAdDestroyInfo.class, new BillboardNativeAdDestroyInfo(adRequestId, reason)));
    }

    public final void sendNativeAdShow(BillboardNativeAdShowInfo billboardNativeAdShowInfo) {
        billboardNativeAdShowInfo.getClass();
        // Serialized with the BillboardNativeAdShowInfo adapter so the Flutter side receives a
        // JSON payload.
        emitEvent("OnBillboardNativeAdShow", toJson(BillboardNativeAdShowInfo.class, billboardNativeAdShowInfo));
    }

    /**
     * The name the onboard native ad sends its show info under.
     */
    public final void sendShowInfo(BillboardNativeAdShowInfo showInfo) {
        sendNativeAdShow(showInfo);
    }

    /**
     * The name the destroy action uses: the mediation ad id the show was sent under and the
     * billboard ad id.
     */
    public final void sendDestroy(String mediationAdId, String adId) {
        sendNativeAdDestroy(mediationAdId, adId);
    }
}
