/*
 * Builds the ordered OkHttp interceptor list and provides a User-Agent helper. In development
 * builds, the list starts with body-level HTTP logging, a Chucker inspector keeping one hour of
 * records, and the mock-response interceptor. Every build then adds the gzip, app-key, headers and
 * chain interceptors in that order. OkHttpClientFactory registers them in list order, which is the
 * order OkHttp runs them.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;

import ir.tapsell.mediation.core.network.HeadersInterceptor;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.ChainInterceptor;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

public abstract class NetworkInterceptors {
    public static List createInterceptors(Context context, UserIdStorage idStorage) {
        ListBuilder interceptors = new ListBuilder(10);
        if (EnvironmentKt.development()) {
            interceptors.add(new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
                    .setLevel(HttpLoggingInterceptor.Level.BODY));
            interceptors.add(new ChuckerInterceptor.Builder(context)
                    .collector(new ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR))
                    .alwaysReadResponseBody(true)
                    .build());

            interceptors.add(new MockResponseInterceptor(context));
        }
        interceptors.add(new GzipRequestInterceptor());
        interceptors.add(new AppKeyInterceptor());
        interceptors.add(new HeadersInterceptor(idStorage));
        interceptors.add(new ChainInterceptor());
        // build returns the finished list, which can no longer be changed through the builder.
        return CollectionsKt.build(interceptors);
    }

    // Sets an ASCII-only User-Agent header, falling back to a fixed value
    public static final Response addUserAgentHeader(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String property = System.getProperty("http.agent");
        String agent = "";
        String asciiAgent;
        if (property != null) {
            // Every character outside 0x00 to 0x7F is removed, so "Agent é" becomes "Agent ".
            asciiAgent = new Regex("[^\\x00-\\x7F]").replace(property, "");
        } else {
            asciiAgent = null;
        }
        if (asciiAgent != null) {
            agent = asciiAgent;
        }
        // A missing property, or an agent left empty or whitespace-only, is sent as
        // "Android-Agent"; header replaces any existing User-Agent.
        return chain.proceed(builder.header("User-Agent", StringsKt.isBlank(agent) ? "Android-Agent" : agent).build());
    }
}
