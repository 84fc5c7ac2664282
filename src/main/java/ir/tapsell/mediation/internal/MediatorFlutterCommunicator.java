/*
 * Sends mediator events to the Flutter side through the base communicator, which is built from a
 * bridge and a TapsellMoshi instance.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;
import ir.tapsell.mediation.flutter.MediatorFlutterBridge;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MediatorFlutterCommunicator extends AbstractFlutterCommunicator {
    public MediatorFlutterCommunicator(MediatorFlutterBridge mediatorFlutterBridge, TapsellMoshi tapsellMoshi) {
        super(mediatorFlutterBridge, tapsellMoshi);
    }

    public final void sendFailedShow(String str, String str2) {
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("adId", str);
        pairArr[1] = new Pair("message", str2);
        // The payload is a two-entry map of adId then message; mapOf keeps that insertion order.
        emitEvent("onFailedShow", MapsKt.mapOf(pairArr));
    }

    /**
     * The name the show failure tasks send "onFailedShow" by.
     */
    public final void emitAdFailed(String adId, String message) {
        // Delegates to sendFailedShow, so both method names emit the same onFailedShow event.
        sendFailedShow(adId, message);
    }
}
