/*
 * OkHttp interceptor that can replace a response with JSON read from the app's assets. It always
 * sends the real request first. When the Retrofit method behind the request carries MockResponse,
 * it reads the asset named by that annotation and returns a synthetic HTTP/1.1 response. That
 * response has the annotation's status code, the message MOCK and a JSON body. Requests without
 * the annotation, or with a null or blank asset name, get the real response unchanged.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Invocation;

import kotlin.text.StringsKt;
import java.io.IOException;
import kotlin.text.Charsets;

public final class MockResponseInterceptor implements Interceptor {
    public final Context context;

    public MockResponseInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            // get the original request off the chain
            Request originalRequest = chain.request();
            // The real call runs before the annotation check, so its network errors are thrown
            // even for mocked methods.
            Response response = chain.proceed(originalRequest);
            // True only when the request's Retrofit Invocation method is annotated with
            // MockResponse.
            if (RequestAnnotations.hasAnnotation(originalRequest, MockResponse.class)) {
                // Retrofit puts an instance of the 'Invocation' class into the tag field of the request
                Invocation invocation = originalRequest.tag(Invocation.class);
                Method method;
                Annotation annotation;
                // we get the method from the Retrofit call and get the specified annotation (if any),
                // otherwise we try to get it from the request tag
                if (invocation == null || (method = invocation.method()) == null
                        || (annotation = method.getAnnotation(MockResponse.class)) == null) {
                    annotation = originalRequest.tag(MockResponse.class);
                }
                MockResponse mockResponse = (MockResponse) annotation;
                String assetFilename;
                if (mockResponse != null) {
                    assetFilename = mockResponse.assetsName();
                } else {
                    assetFilename = null;
                }
                if (assetFilename != null && !StringsKt.isBlank(assetFilename)) {
                    // A missing asset makes open throw IOException, which propagates out of
                    // intercept.
                    InputStream stream = context.getAssets().open(mockResponse.assetsName());
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    Reader reader = new BufferedReader(streamReader, 8192);
                    StringWriter writer = new StringWriter();
                    char[] buffer = new char[8192];
                    // Reads 8192 characters at a time until read returns -1, collecting the whole
                    // asset as UTF-8 text.
                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                        writer.write(buffer, 0, read);
                    }
                    String json = writer.toString();

                    ResponseBody body = ResponseBody.Companion.create(json, MediaType.Companion.get("application/json"));
                    // The status comes from the annotation, so a code of 500 hands Retrofit an
                    // error response carrying the asset's body.
                    return new Response.Builder()
                            .request(originalRequest)
                            .protocol(Protocol.HTTP_1_1)
                            .code(mockResponse.code())
                            .message("MOCK")
                            .addHeader("Content-Type", "application/json")
                            .body(body)
                            .build();
                }
            }

            // return the original response
            return response;
        } catch (Throwable thrown) {
            // Rethrows the failure unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
