package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;
import ir.tapsell.mediation.flutter.MediatorFlutterBridge;

import unnamed.os1;
import unnamed.ue1;

public final class MediatorFlutterCommunicator extends AbstractFlutterCommunicator {
    public MediatorFlutterCommunicator(MediatorFlutterBridge mediatorFlutterBridge, TapsellMoshi tapsellMoshi) {
        super(mediatorFlutterBridge, tapsellMoshi);
    }

    /**
     * Emits "onFailedShow" carrying two entries, "adId" and "message", taken from the two
     * arguments in that order.
     */
    public final void sendFailedShow(String str, String str2) {
        os1[] pairArr = new os1[2];
        pairArr[0] = new os1("adId", str);
        pairArr[1] = new os1("message", str2);
        emitEvent("onFailedShow", ue1.J(pairArr));
    }
}
