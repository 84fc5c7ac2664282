package unnamed;

import ir.tapsell.mediation.core.internal.NetworkInterceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor lambda that the shrinker made: adds the User-Agent header to each request.
 */
public final class ChainInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Holds no state, so one instance can serve every client; each request passes through the
        // header addition.
        return NetworkInterceptors.addUserAgentHeader(chain);
    }
}
