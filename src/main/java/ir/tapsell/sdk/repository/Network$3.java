/*
 * Receives the native video suggestion response and reports it to the stored callback. The context
 * and callback fields must be set before the request completes, since every path reads callback
 * and the success path passes context to AdIdManager.
 */
package ir.tapsell.sdk.repository;

import android.content.Context;

import ir.tapsell.sdk.AdIdManager;
import ir.tapsell.sdk.DirectAdSelector;
import ir.tapsell.sdk.NativeVideoSuggestionMapper;
import ir.tapsell.sdk.ResponseCallback;
import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeVideoResponseModel;
import ir.tapsell.sdk.models.suggestions.NativeVideoAdSuggestion;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;

import retrofit2.Call;

class Network$3 extends ResponseWithErrorHandling<SuggestionListNativeVideoResponseModel, DefaultErrorModel> {
    @Override
    public void onSuccess(Call<SuggestionListNativeVideoResponseModel> call, SuggestionListNativeVideoResponseModel sListResponseModel) {
        // The flag is a Boolean object, so it is checked for null before being unboxed; random
        // direct-ad selection runs only when it is true.
        if (sListResponseModel != null && sListResponseModel.getSelectDirectAdRandomly() != null && sListResponseModel.getSelectDirectAdRandomly()) {
            DirectAdSelector.selectRandomly(sListResponseModel);
        }
        if (sListResponseModel != null && sListResponseModel.getTapsellUserId() != null) {
            AdIdManager.getInstance().saveUserId(sListResponseModel.getTapsellUserId().toString(), context);
        }
        // A request that succeeds is still reported as "Ad UnAvailable" when the mapper yields no
        // suggestion.
        NativeVideoAdSuggestion adSuggestion = NativeVideoSuggestionMapper.map(sListResponseModel);
        if (adSuggestion == null)
            callback.onFailed("Ad UnAvailable");
        else
            callback.onSuccess(sListResponseModel);

    }

    @Override
    public void onError(Call<SuggestionListNativeVideoResponseModel> call, DefaultErrorModel errorResponse) {
        callback.onFailed(errorResponse.getMessage());


    }

    @Override
    public void onFailure(Call<SuggestionListNativeVideoResponseModel> call, Throwable t) {
        callback.onFailed(t.getMessage());

    }

    Context context;
    ResponseCallback callback;
}
