/*
 * Requests direct or native banner ads through the Network singleton and turns each server
 * response into exactly one callback on the caller's AdRequestListener. Both request methods
 * forward network errors unchanged and pass successful responses to deliver. The two differ only
 * in whether the server-suggested cache type is checked: direct ads check it, native banners do
 * not. Delivery saves any returned user ID and may apply random selection. It then picks one
 * suggestion, reports it as filled and hands it over.
 */
package ir.tapsell.sdk;

import android.content.Context;

import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.repository.Network;

public abstract class AdManager {

    public static void requestDirectAd(Context context, AdRequest adRequest,
                                       AdRequestListener adRequestListener) {
        Logger.info(false, "AdManager", "request direct ad ...");
        // Passing true makes delivery reject direct responses whose cache type is missing or
        // UNKNOWN.
        Network.getInstance().fetchDirectSuggestions(adRequest,
                context, new ResponseCallback<SuggestionListDirectResponseModel>() {
                    @Override
                    public void onSuccess(SuggestionListDirectResponseModel suggestionListResponseModel) {
                        deliver(context, suggestionListResponseModel, true, adRequestListener);
                    }

                    @Override
                    public void onFailed(String error) {
                        adRequestListener.onFailed(error);
                    }
                });
    }

    /**
     * Checks run in a fixed order, and each failing path returns right after its callback. A null
     * response gives "No AD", a missing or UNKNOWN cache type (only when checking is on) gives
     * "This ad is not supported", and no selected suggestion gives "Ad UnAvailable". The random
     * flag is compared with null before unboxing, so an absent flag means no random selection
     * instead of a NullPointerException.
     */
    private static void deliverAd(Context context, SuggestionListResponseModel suggestionListResponseModel,
                                  boolean shouldCheckServerSuggestedCacheType, AdRequestListener adRequestListener) {
        if (suggestionListResponseModel == null) {
            adRequestListener.onFailed("No AD");
            return;
        }

        // This runs before the rejection checks below, so the user ID is saved even when the ad is
        // then refused.
        if (suggestionListResponseModel.getTapsellUserId() != null)
            AdIdManager.getInstance().saveUserId(suggestionListResponseModel.getTapsellUserId().toString(), context);

        //selecting randomly
        if (suggestionListResponseModel.getSelectDirectAdRandomly() != null &&
                suggestionListResponseModel.getSelectDirectAdRandomly())
            DirectAdSelector.selectRandomly(suggestionListResponseModel);

        // The suggestion is picked after the random-selection step above, so a random choice is the
        // one delivered.
        BaseAdSuggestion suggestion = DirectAdSelector.select(suggestionListResponseModel);

        if (shouldCheckServerSuggestedCacheType
                && (suggestionListResponseModel.getServerSuggestedCacheType() == null
                || suggestionListResponseModel.getServerSuggestedCacheType() == CacheTypeEnum.UNKNOWN)) {
            adRequestListener.onFailed("This ad is not supported");
            return;
        }

        if (suggestion == null) {
            adRequestListener.onFailed("Ad UnAvailable");
            return;
        }

        // Only a suggestion that passed every check above is reported as filled and delivered.
        suggestion.reportAdIsFilled(context);
        adRequestListener.onSuccess(suggestion);

    }

    /**
     * Public wrapper that hands its arguments unchanged to deliverAd.
     */
    public static void deliver(Context context, SuggestionListResponseModel suggestionListResponseModel,
                               boolean shouldCheckServerSuggestedCacheType,
                               AdRequestListener adRequestListener) {
        deliverAd(context, suggestionListResponseModel, shouldCheckServerSuggestedCacheType, adRequestListener);
    }

    public static void requestNativeBannerAd(Context context, AdRequest adRequest,
                                             AdRequestListener adRequestListener) {
        Logger.info(false, "AdManager", "request native banner ad ...");
        // Passing false skips the cache-type check, so native banner responses are accepted
        // whatever cache type they carry.
        Network.getInstance().fetchNativeBannerSuggestions(adRequest,
                context, new ResponseCallback<SuggestionListNativeBannerResponseModel>() {
                    @Override
                    public void onSuccess(SuggestionListNativeBannerResponseModel nativeBannerResponseModel) {
                        deliver(context, nativeBannerResponseModel, false, adRequestListener);
                    }

                    @Override
                    public void onFailed(String error) {
                        adRequestListener.onFailed(error);
                    }
                });
    }
}
