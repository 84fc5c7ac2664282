/*
 * Converts a list of ad response models into ad models and passes the whole list to the loaded-ads
 * handler. Each model goes through the owner's mapper with an ad type taken from the kind of
 * request. Every item in one call therefore gets the same type: an Interstitial request with two
 * models yields two INTERSTITIAL ads.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.network.model.AdResponseModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BranchErrors;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResponseListMapper extends Lambda implements Function1 {
    public final AdsLoadedHandler handler;
    public final BillboardNetworkClient owner;
    public final AdRequest request;

    public ResponseListMapper(AdsLoadedHandler adsLoadedHandler, BillboardNetworkClient billboardNetworkClient, AdRequest adRequest) {
        super(1);
        this.handler = adsLoadedHandler;
        this.owner = billboardNetworkClient;
        this.request = adRequest;
    }

    @Override
    public final Object invoke(@NonNull Object obj) {
        final List<AdResponseModel> list = (List) obj;
        // Sized to the input list, since exactly one result is added for each model.
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AdResponseModel adResponseModel : list) {
            AdType adType;
            AdModelMapper adModelMapper = owner.adModelMapper;
            AdRequest adRequest = request;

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
                // An unknown request kind stops the mapping before the handler runs. With an empty
                // list the loop never reaches this check, and the handler gets an empty list.
                BranchErrors.noBranchMatched();
                return null;
            }

            AdType type = adType;
            mapped.add(adModelMapper.map(adResponseModel, type));
        }
        this.handler.invoke(mapped);
        return Unit.INSTANCE;
    }
}
