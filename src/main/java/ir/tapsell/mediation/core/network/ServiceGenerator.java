/*
 * Builds Retrofit service implementations that all share the one injected OkHttpClient. Each call
 * creates a new Retrofit with the given base URL and a converter built from the Moshi that the
 * passed TapsellMoshi holds at that moment.
 */
package ir.tapsell.mediation.core.network;

import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ServiceGenerator {

    private final OkHttpClient okHttpClient;

    @Inject
    public ServiceGenerator(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    @SuppressWarnings("unchecked")
    public final <T> T createService(String baseURL, Class<T> clazz, TapsellMoshi moshi) {
        // Retrofit rejects a base URL whose path does not end in a slash. A later enhance on the
        // TapsellMoshi replaces its Moshi but not the one this service's converter already holds.
        // Callbacks are delivered through the executor from cpuExecutor.
        return ((new Retrofit.Builder())
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create(moshi.getMoshi()))
            .callbackExecutor(ExecutorsKt.cpuExecutor())
            .client(this.okHttpClient)
            .build())
            .create(clazz);
    }

}
