/*
 * OkHttp Authenticator that, when asked to re-authenticate, fetches a fresh token with the session
 * secret, stores it through SdkInfo.setUserId and retries the request with a new authorization
 * header.
 */
package ir.tapsell.sdk;

import android.content.Context;

import ir.tapsell.sdk.models.responseModels.TokenModel;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {

    private final Context context;

    public TokenAuthenticator(Context context) {
        this.context = context;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Runs synchronously on OkHttp's calling thread, since authenticate must return the retry
        // request directly.
        retrofit2.Response<TokenModel> tokenResponse = RetrofitProvider.createService(AuthApi.class, context).refreshToken(DataProvider.getInstance().getSessionSecret()).execute();

        if (tokenResponse.isSuccessful()) {
            SdkInfo.setUserId(tokenResponse.body().getToken());
            // The token is stored before the header is built; a null return tells OkHttp to give
            // up and hand back the failed response.
            return response.request().newBuilder()
                    .header("authorization", AuthHeaderProvider.getAuthorizationHeader())
                    .build();
        } else
            return null;
    }
}
