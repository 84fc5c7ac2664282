/*
 * Declares the Retrofit endpoints the billboard code calls: two POST calls that send an
 * AdRequestModel and get back either a list of ad models or a single one, and a GET that fetches a
 * per-app configuration map.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.network.model.AdRequestModel;
import ir.tapsell.mediation.billboard.network.model.AdResponseModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface AdApi {
    /**
     * The number of ads wanted travels as the count query parameter, while the request model goes
     * in the body.
     */
    @POST("api/v1/ad/load/multiple")
    Call<List<AdResponseModel>> loadMultiple( @Query("count") int count, @Body AdRequestModel request );

    @POST("api/v1/ad/load/single/gzip")
    Call<AdResponseModel> loadSingleGzip( @Body AdRequestModel request );

    /**
     * The trailing Continuation and Object return make this a coroutine call, so the response
     * arrives through the continuation rather than as a Call.
     */
    @GET("api/v1/configs/{appId}")
    Object getConfigs( @Path("appId") String appId, Continuation<? super Response<Map<String, Object>>> continuation );
}
