/*
 * Retrofit declarations for the mediator backend: the waterfall for one zone, default waterfalls
 * for several zones, the enabled ad network configs, and report upload. Paths are relative to the
 * base URL of the Retrofit instance that creates this service. The two default methods only
 * forward to the annotated calls, so the caller can use either name.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.network.WithAppKey;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.network.model.AdNetworksConfigResponse;
import ir.tapsell.mediation.network.model.WaterfallRequest;
import ir.tapsell.mediation.network.model.WaterfallResponse;
import ir.tapsell.mediation.report.Report;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface ApiService {

    /**
     * The request id goes out as the request-id header, and zoneId is substituted into the path
     * segment.
     */
    @POST(value="api/v1/waterfall/zone/{zoneId}")
    @WithAppKey
    Call<WaterfallResponse> getZoneWaterfall(@Header(value="request-id") String requestId, @Path(value="zoneId") String zoneId, @Body WaterfallRequest waterfallRequest);


    /**
     * The Continuation parameter makes this a Kotlin suspend call. Wrapping the body in Response
     * lets the caller check the HTTP status as well as the parsed config.
     */
    @WithAppKey
    @GET(value="api/v1/ad-network-app/enabled")
    Object getEnabledAdNetworks(Continuation<? super Response<AdNetworksConfigResponse>> continuation);


    /**
     * The response body is parsed as a map from string keys to waterfall responses, so one call
     * covers several waterfalls.
     */
    @POST(value="api/v1/waterfall/default")
    @WithAppKey
    Call<Map<String, WaterfallResponse>> getDefaultWaterfall(@Body WaterfallRequest waterfallRequest);

    /** The name the default-waterfalls task calls the default waterfall request by. */
    default Call<Map<String, WaterfallResponse>> requestDefaultWaterfalls(WaterfallRequest waterfallRequest) {
        return getDefaultWaterfall(waterfallRequest);
    }

    /** The name the waterfall update task calls the zone waterfall request by. */
    default Call<WaterfallResponse> requestWaterfall(String requestId, String zoneId, WaterfallRequest waterfallRequest) {
        return getZoneWaterfall(requestId, zoneId, waterfallRequest);
    }


    /**
     * Time values are sent as headers next to the report body. Retrofit leaves out a header whose
     * value is null, so a missing NTP time, for example, simply omits ntp-time.
     */
    @POST(value="api/v1/report")
    @WithAppKey
    Call<ResponseBody> postReport(@Header(value="time") Time time, @Header(value="ntp-time") Long ntpTime, @Header(value="google-ntp-time") Long googleNtpTime, @Header(value="timezone") String timezone, @Header(value="auto-timezone") Boolean autoTimezone, @Header(value="auto-time") Boolean autoTime, @Body List<Report> reports);

}
