/*
 * Declares the Retrofit calls that fetch the SDK configuration and post a user-id request for user
 * info, both as Kotlin suspend functions that return the whole Response.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.network.WithAppKey;
import ir.tapsell.mediation.core.network.model.UserIdRequest;
import ir.tapsell.mediation.core.network.model.UserIdResponse;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface TapsellConfigService {
    /**
     * The leading slash resolves this path against the host root, ignoring any path in the base
     * URL.
     */
    @WithAppKey
    @GET("/api/v1/sdk-config")
    Object fetchSdkConfig(Continuation<? super Response<Map<String, Object>>> continuation);

    /**
     * With no leading slash, this path is resolved relative to the base URL.
     */
    @WithAppKey
    @POST("api/v1/user/info")
    Object fetchUserInfo(@Body UserIdRequest userIdRequest, Continuation<? super Response<UserIdResponse>> continuation);
}
