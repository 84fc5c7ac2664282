/*
 * Dagger factory that builds a new OkHttpClient on each get call. It resolves the context and
 * user-ID storage from their providers and gives the client a dispatcher backed by
 * ExecutorsKt.ioExecutor(). It then registers every interceptor from
 * NetworkInterceptors.createInterceptors in list order.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

import java.util.Iterator;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory {
    public final Provider contextProvider;
    public final Provider storageProvider;

    public OkHttpClientFactory(Factory contextProvider, Provider storageProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        UserIdStorage config = (UserIdStorage) storageProvider.get();
        OkHttpClient.Builder builder = new OkHttpClient.Builder().dispatcher(new Dispatcher(ExecutorsKt.ioExecutor()));
        Iterator iterator = NetworkInterceptors.createInterceptors(context, config).iterator();
        while (iterator.hasNext()) {
            builder.addInterceptor((Interceptor) iterator.next());
        }
        return Preconditions.checkNotNullFromProvides(builder.build());
    }
}
