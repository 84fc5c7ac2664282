/*
 * Runs Tapsell's automatic start-up from a content provider's onCreate, which Android calls as the
 * app process starts. It wires a graph of providers around the app context and reads the manifest
 * settings from that graph. It calls Initializer.initialize only when the settings' autoInit flag
 * is true; otherwise, or when there is no context, it only logs. The data methods do nothing:
 * query, insert and getType return null, and delete and update report zero rows.
 */
package ir.tapsell.mediation.core.internal.init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.ListenerModule;
import ir.tapsell.mediation.core.internal.RequestModule;
import ir.tapsell.mediation.core.internal.ManifestSettings;
import ir.tapsell.mediation.core.internal.ConfigFactory;
import ir.tapsell.mediation.core.internal.OkHttpClientFactory;
import ir.tapsell.mediation.core.internal.ComponentModule;
import ir.tapsell.mediation.core.internal.ConfigProvider;
import ir.tapsell.mediation.core.internal.ContextHolder;
import ir.tapsell.mediation.core.internal.NetworkModule;
import ir.tapsell.mediation.core.internal.ComponentDependencies;
import ir.tapsell.mediation.core.internal.ServiceModule;
import ir.tapsell.mediation.core.internal.SessionModule;
import ir.tapsell.mediation.core.internal.FactoryHolder;
import ir.tapsell.mediation.core.internal.ClientProvider;
import ir.tapsell.mediation.core.internal.ProviderRegistry;
import ir.tapsell.mediation.di.dagger.internal.DoubleCheck;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.InstanceFactory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;
import ir.tapsell.mediation.di.dagger.internal.SingleCheck;

import kotlin.jvm.internal.Intrinsics;

public final class InitProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        // getContext can return null; then no graph is built, only a warning is logged, and
        // onCreate still returns true.
        Context context = getContext();
        if (context != null) {
            Context checkedContext = Preconditions.checkNotNull(context);
            Preconditions.checkBuilderRequirement(checkedContext, Context.class);

            // Builds the core dependency graph; only the manifest config is read from it here.
            Provider registryProvider = DoubleCheck.provider(ProviderRegistry.INSTANCE);
            // The DoubleCheck and SingleCheck wrappers cache the first value they produce, and
            // none of them builds anything until something asks it for a value.
            Provider configProvider = DoubleCheck.provider(ConfigProvider.INSTANCE);
            Factory contextFactory = InstanceFactory.create(checkedContext);

            // The same ContextHolder, registry provider and context factory are passed into
            // several modules, so those modules share one cached config and one context.
            ContextHolder contextHolder = new ContextHolder(configProvider, contextFactory);

            Provider serviceProvider = SingleCheck.provider((new ServiceModule(contextHolder)));
            DoubleCheck.provider(new OkHttpClientFactory(contextFactory, serviceProvider));
            Provider networkProvider = SingleCheck.provider(new NetworkModule(contextFactory, registryProvider, contextHolder));

            FactoryHolder factoryHolder = new FactoryHolder(contextFactory);

            SingleCheck.provider(new ListenerModule(contextFactory, factoryHolder));
            Provider clientProvider = DoubleCheck.provider(new ClientProvider(configProvider, contextHolder));

            ir.tapsell.mediation.di.javax.inject.Provider configFactory = DoubleCheck.provider(new ConfigFactory(factoryHolder));
            DoubleCheck.provider(new RequestModule(clientProvider));
            SingleCheck.provider(new SessionModule(registryProvider, contextFactory));
            // Bundles the registry, service, network and client providers so that ComponentModule
            // receives them as a single argument.
            ComponentDependencies dependencies = new ComponentDependencies(registryProvider, serviceProvider, networkProvider, clientProvider);
            SingleCheck.provider(new ComponentModule(networkProvider, clientProvider, registryProvider, dependencies));
            // This get is the only call in onCreate that asks any provider for a value; the other
            // wrappers are created but not read here.
            ManifestSettings manifestConfig = (ManifestSettings) configFactory.get();
            // A null settings object ends onCreate with Kotlin's
            // UninitializedPropertyAccessException naming manifestConfig; the throw null after it
            // is never reached.
            if (manifestConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("manifestConfig");
                throw null;
            }
            // The flag's value is cast to Boolean and unboxed; only true starts initialization on
            // this thread, inside onCreate.
            if ((Boolean) manifestConfig.autoInit.getValue()) {
                Initializer.initialize(context);
            } else {
                Log.i(LogTag.T_TAPSELL(), "Tapsell auto-initialization disabled by manifest flag.");
            }
        } else {
            Log.w(LogTag.T_TAPSELL(), "Tapsell Initializer: context is null, skipping auto-initialization.");
        }
        // Returning true reports that the provider loaded, whichever branch ran.
        return true;
    }

    /**
     * The provider exposes no data; these overrides exist only to satisfy ContentProvider's
     * abstract methods.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
