/*
 * Dependency-injection factory: each get() reads both providers and constructs a new
 * GoogleServicesHelper, caching nothing itself, so any sharing of the helper depends on what wraps
 * this factory.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.utils.ApplicationInfoHelper;
import ir.tapsell.mediation.core.utils.GoogleServicesHelper;
import ir.tapsell.mediation.di.dagger.internal.Factory;

/** Builds the Google services helper from the context and the application info helper. */
public final class ListenerModule implements Factory {
    public final Factory contextProvider;
    public final FactoryHolder appInfoFactory;

    public ListenerModule(Factory contextProvider, FactoryHolder appInfoFactory) {
        this.contextProvider = contextProvider;
        this.appInfoFactory = appInfoFactory;
    }

    @Override
    public final Object get() {
        // The casts expect a Context and an ApplicationInfoHelper; any other provided value throws
        // ClassCastException here.
        return new GoogleServicesHelper((Context) contextProvider.get(), (ApplicationInfoHelper) appInfoFactory.get());
    }
}
