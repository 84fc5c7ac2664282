/*
 * Converts one ad response model into an ad model and hands it to the event forwarder. The ad type
 * comes from the kind of request held since construction: a Banner request gives BANNER, a PreRoll
 * request gives PRE_ROLL, and so on for the five kinds.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.network.model.AdResponseModel;

import unnamed.BranchErrors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResponseModelMapper extends Lambda implements Function1 {
    public final AdEventForwarder forwarder;
    public final BillboardNetworkClient owner;
    public final AdRequest request;

    public ResponseModelMapper(AdEventForwarder adEventsForwarder, BillboardNetworkClient billboardNetworkClient, AdRequest adRequest) {
        super(1);
        this.forwarder = adEventsForwarder;
        this.owner = billboardNetworkClient;
        this.request = adRequest;
    }

    @Override
    public final Object invoke(@NonNull Object obj) {
        // The argument must be an AdResponseModel; anything else fails at this cast.
        AdResponseModel adResponseModel = (AdResponseModel) obj;
        AdEventForwarder adEventsForwarder = this.forwarder;
        AdModelMapper adModelMapper = this.owner.adModelMapper;
        AdRequest adRequest = this.request;

        AdType adType;
        if (adRequest instanceof AdRequest.Banner) {
            adType = AdType.BANNER;
        } else if (adRequest instanceof AdRequest.Interstitial) {
            adType = AdType.INTERSTITIAL;
        } else if (adRequest instanceof AdRequest.Native) {
            adType = AdType.NATIVE;
        } else if (adRequest instanceof AdRequest.PreRoll) {
            adType = AdType.PRE_ROLL;
        } else if (adRequest instanceof AdRequest.Rewarded) {
            adType = AdType.REWARDED;
        } else {
            // Any other request kind returns null without mapping or forwarding anything.
            BranchErrors.noBranchMatched();
            return null;
        }

        AdType type = adType;
        // Forwarded once for each invocation; the Unit returned below carries no data.
        adEventsForwarder.invoke(adModelMapper.map(adResponseModel, type));
        return Unit.INSTANCE;
    }
}
