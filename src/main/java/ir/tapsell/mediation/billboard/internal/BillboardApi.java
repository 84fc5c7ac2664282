/*
 * Declares the HTTP calls the billboard code makes through Retrofit: a bare GET on any absolute
 * URL, a batched upload of ad events, and a batched upload of URL-callback reports. The first two
 * are suspending calls, with a trailing Continuation, that yield only the response status. The
 * third returns a Call that the caller must execute or enqueue itself.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.callback.UrlCallbackReport;
import ir.tapsell.mediation.billboard.ad.event.Event;
import ir.tapsell.mediation.core.network.Gzip;
import ir.tapsell.mediation.core.network.NoStandardHeaders;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BillboardApi {

    /**
     * The whole request URL comes from the caller, so no base path is added. The annotation marks
     * this request to go without the headers the other calls carry.
     */
    @NoStandardHeaders
    @GET
    Object fetchUrl(@Url String url, Continuation<? super Response<Unit>> continuation);

    /**
     * The annotation marks the body to be gzipped, matching the gzip endpoint path.
     */
    @Gzip
    @POST("api/v1/ad/events/gzip")
    Object postEvents(@Body List<Event> events, Continuation<? super Response<Unit>> continuation);

    @Gzip
    @POST("api/v1/callback/report/gzip")
    Call<ResponseBody> postCallbackReports(@Body List<UrlCallbackReport> reports);

}
