/*
 * OkHttp interceptor that adds standard headers to each request. It first looks for
 * NoStandardHeaders on the Retrofit service method recorded in the request's Invocation tag, then
 * falls back to a tag on the request itself. The annotation's only list picks which headers are
 * added, and with no annotation all three are added. The user id is read from UserIdStorage on
 * every call.
 */
package ir.tapsell.mediation.core.network;

import ir.tapsell.mediation.core.internal.PlatformKt;
import ir.tapsell.mediation.core.internal.UserIdStorage;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

import kotlin.collections.ArraysKt;

public final class HeadersInterceptor implements Interceptor {

    public final UserIdStorage userIdStorage;

    public HeadersInterceptor(UserIdStorage userIdStorage) {
        this.userIdStorage = userIdStorage;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The Invocation tag is present only for requests built by Retrofit. Other requests have
        // no method to inspect.
        Invocation invocation = request.tag(Invocation.class);
        Method invocationMethod = invocation != null ? invocation.method() : null;
        Annotation annotation;
        if (invocationMethod == null) {
            annotation = null;
        } else {
            annotation = invocationMethod.getAnnotation(NoStandardHeaders.class);
        }
        if (annotation == null) {
            // Fall back to an annotation attached to the request as a tag
            annotation = request.tag(NoStandardHeaders.class);
        }
        NoStandardHeaders standardHeadersHandler = ((NoStandardHeaders) annotation);

        Set standardArray;
        if (standardHeadersHandler == null) {
            standardArray = HeaderInfoSets.ALL;
        } else if (standardHeadersHandler.only() == null) {
            standardArray = HeaderInfoSets.ALL;
        } else {
            standardArray = ArraysKt.toSet(standardHeadersHandler.only());
        }

        Request.Builder requestBuilder = request.newBuilder();

        if (standardArray.contains(NoStandardHeaders.Info.SdkVersion)) {
            requestBuilder.addHeader("sdk-version-name", "1.4.0-alpha03");
        }

        if (standardArray.contains(NoStandardHeaders.Info.Platform)) {
            requestBuilder.addHeader("platform", PlatformKt.platform().name());
        }

        String userIdValue = (String) userIdStorage.userIdDelegate.getValue(
                userIdStorage, UserIdStorage.delegatedProperties[0]);
        // An empty stored id is turned into null, so the user-id header is skipped rather than
        // sent blank.
        if (userIdValue.length() <= 0) {
            userIdValue = null;
        }
        if (standardArray.contains(NoStandardHeaders.Info.UserId) && userIdValue != null) {
            requestBuilder.addHeader("user-id", userIdValue);
        }

        // addHeader appends, so any header of the same name already on the request is kept
        // alongside the new one.
        return chain.proceed(requestBuilder.build());
    }
}
