/*
 * OkHttp interceptor that adds the mediation app key as a header, but only to requests that carry
 * the WithAppKey annotation; every other request passes through unchanged.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.network.WithAppKey;

import okhttp3.Interceptor;
import okhttp3.Request;
import java.io.IOException;
import okhttp3.Response;

public final class AppKeyInterceptor implements Interceptor {

    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        if (!RequestAnnotations.hasAnnotation(request, WithAppKey.class)) {
            return chain.proceed(request);
        } else {
            // The key is read on each annotated request, so a later key change applies at once. A
            // key that is neither AppId nor SecretKey, or a null key, adds no header, but the
            // request still proceeds.
            AppKey key = TapsellInternals.INSTANCE.getMediationAppKey$core_release();
            Request.Builder builder = request.newBuilder();
            if (key instanceof AppId) {
                builder.header("app-id", ((AppId) key).id);
            } else if (key instanceof SecretKey) {
                builder.header("secret-key", ((SecretKey) key).secret);
            }

            return chain.proceed(builder.build());
        }
    }
}
