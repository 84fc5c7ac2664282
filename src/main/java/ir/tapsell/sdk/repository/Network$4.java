/*
 * Passes the location check result to Network.handleLocation, which sets the GDPR region. The
 * error and failure paths do nothing, so the region is left unchanged when the request does not
 * succeed.
 */
package ir.tapsell.sdk.repository;

import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.responseModels.LocationEuropean;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;

import retrofit2.Call;

class Network$4 extends ResponseWithErrorHandling<LocationEuropean, DefaultErrorModel> {
    @Override
    public void onSuccess(Call<LocationEuropean> call, LocationEuropean sListResponseModel) {

        Network.handleLocation(sListResponseModel);
    }

    @Override
    public void onError(Call<LocationEuropean> call, DefaultErrorModel errorResponse) {


    }

    @Override
    public void onFailure(Call<LocationEuropean> call, Throwable t) {


    }
}
