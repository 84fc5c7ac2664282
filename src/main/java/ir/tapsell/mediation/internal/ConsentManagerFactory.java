/*
 * Creates a new ConsentManager on each get call from a context, a consent status store and an
 * application info helper, each taken from its provider at call time, so the providers decide
 * whether those instances are shared.
 */
package ir.tapsell.mediation.internal;

import android.content.Context;

import ir.tapsell.mediation.core.utils.ApplicationInfoHelper;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class ConsentManagerFactory implements Factory {

    public final Provider contextProvider;

    public final Provider consentStatusStoreProvider;

    public final Provider appInfoHelperProvider;

    public ConsentManagerFactory(ContextProvider contextProvider, Provider provider, ApplicationInfoHelperProvider appInfoHelper) {
        this.contextProvider = contextProvider;
        this.consentStatusStoreProvider = provider;
        this.appInfoHelperProvider = appInfoHelper;
    }

    @Override
    public final Object get() {
        // A provider returning another type makes its cast throw ClassCastException before the
        // manager is built.
        return new ConsentManager((Context) this.contextProvider.get(), (ConsentStatusStore) this.consentStatusStoreProvider.get(), (ApplicationInfoHelper) this.appInfoHelperProvider.get());
    }
}
