/*
 * Adapts an asynchronous Retrofit call to two Kotlin callbacks. The call is enqueued, and each
 * outcome Retrofit reports reaches exactly one of them: onResponse gets only a non-null body from
 * a successful response, and every other case goes to onFailure.
 */
package ir.tapsell.mediation.core.utils.common;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.functions.Function1;

public final class RetrofitKt {
    public static final <T> void callBy(Call<T> call, Function1 onResponse, Function1 onFailure) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Transport-level errors reach the caller as the original Throwable, unwrapped.
                onFailure.invoke(t);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A successful response with a null body is routed to onFailure, so callers always
                // hear back.
                if (response.isSuccessful()) {
                    T body = response.body();
                    if (body != null) {
                        onResponse.invoke(body);
                    } else {
                        onFailure.invoke(new IllegalStateException("Response body was null"));
                    }

                } else {
                    // A non-2xx status becomes a NetworkFailureResponseException with the code and
                    // message; requireNonNull throws here instead if Retrofit supplies a null
                    // message.
                    onFailure.invoke(new NetworkFailureResponseException(response.code(), Objects.requireNonNull(response.message())));
                }
            }
        });
    }
}
