/*
 * Gzips outgoing request bodies only for requests tagged with the Gzip annotation, adding a
 * Content-Encoding: gzip header. All other requests go on unchanged.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.network.Gzip;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import java.io.IOException;
import okhttp3.Response;

public final class GzipRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        if (RequestAnnotations.hasAnnotation(request, Gzip.class)) {
            // A request without a body has nothing to compress, so it is sent as it is even when
            // annotated, and gets no header.
            if (requestBody != null) {
                request = request.newBuilder().header("Content-Encoding", "gzip")
                        .method(request.method(), new GzipRequestBody(requestBody))
                        .build();
            }
        }
        return chain.proceed(request);
    }
}
