/*
 * Issues ad suggestion requests through WebServices and relays each outcome to the caller's
 * ResponseCallback, sending an error body's message or a throwable's message to onFailed. A shared
 * instance comes from getInstance. handleLocation turns the location check result into a GDPR
 * region and then asks DataProvider to collect extra user info.
 */
package ir.tapsell.sdk.repository;

import android.content.Context;

import ir.tapsell.sdk.AdIdManager;
import ir.tapsell.sdk.AdRequest;
import ir.tapsell.sdk.DataProvider;
import ir.tapsell.sdk.ResponseCallback;
import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.responseModels.LocationEuropean;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;
import ir.tapsell.sdk.network.remote.WebServices;

import java.lang.ref.WeakReference;

import retrofit2.Call;

public class Network {

    private Network() {

    }

    /**
     * Held weakly, so the instance can be garbage collected once no caller keeps it, and
     * getInstance then builds a new one.
     */
    private static WeakReference<Network> instance;

    public static Network getInstance() {

        // The referent is read once into a local so it cannot be cleared between the null test and
        // the return; it is read again under the lock so two threads do not both create an
        // instance.
        Network network = instance == null ? null : instance.get();
        if (network == null) {
            synchronized (Network.class) {
                network = instance == null ? null : instance.get();
                if (network == null) {
                    network = new Network();
                    instance = new WeakReference<>(network);
                }
            }
        }

        return network;

    }

    /**
     * A true result sets "GDPR_EU", false sets "GDPR_OUTSIDE_EU"; extra user info is collected
     * only after the region has been set.
     */
    private static void applyGdprRegion(LocationEuropean response) {

        if (response.result) {
            AdIdManager.getInstance().setGdprRegion("GDPR_EU");
        } else {
            AdIdManager.getInstance().setGdprRegion("GDPR_OUTSIDE_EU");
        }

        DataProvider.getInstance().collectUserExtraInfo();
    }

    /**
     * Passes the zone, selector type and extra params from the request; a success body goes to
     * callback.onSuccess unchanged, with no mapping or user-id handling.
     */
    public void fetchNativeBannerSuggestions(final AdRequest adRequest, final Context context, final ResponseCallback callback) {

        WebServices.requestNativeBannerSuggestions(adRequest.getZoneId(), adRequest.getSelectorType(), adRequest.getExtraParams(), context, new ResponseWithErrorHandling<SuggestionListNativeBannerResponseModel, DefaultErrorModel>() {
            @Override
            public void onError(Call<SuggestionListNativeBannerResponseModel> call, DefaultErrorModel errorResponseModel) {
                callback.onFailed(errorResponseModel.getMessage());
            }

            @Override
            public void onSuccess(Call<SuggestionListNativeBannerResponseModel> call, SuggestionListNativeBannerResponseModel successResponseModel) {
                callback.onSuccess(successResponseModel);

            }

            @Override
            public void onFailure(Call<SuggestionListNativeBannerResponseModel> call, Throwable throwable) {
                callback.onFailed(throwable.getMessage());
            }
        });
    }

    /**
     * Public entry point used by the location response handler.
     */
    public static void handleLocation(LocationEuropean locationEuropean) {
        applyGdprRegion(locationEuropean);
    }

    /**
     * Same flow as the native banner request, but it also sends the request's cache type.
     */
    public void fetchDirectSuggestions(AdRequest adRequest, Context context, final ResponseCallback callback) {

        WebServices.requestDirectSuggestions(adRequest.getZoneId(), adRequest.getCacheType(), adRequest.getSelectorType(), adRequest.getExtraParams(), context, new ResponseWithErrorHandling<SuggestionListDirectResponseModel, DefaultErrorModel>() {
            @Override
            public void onError(Call<SuggestionListDirectResponseModel> call, DefaultErrorModel errorResponseModel) {
                callback.onFailed(errorResponseModel.getMessage());

            }

            @Override
            public void onSuccess(Call<SuggestionListDirectResponseModel> call, final SuggestionListDirectResponseModel successResponseModel) {
                callback.onSuccess(successResponseModel);


            }

            @Override
            public void onFailure(Call<SuggestionListDirectResponseModel> call, Throwable throwable) {
                callback.onFailed(throwable.getMessage());
            }
        });


    }
}
