package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.utils.ApplicationInfoHelper;
import ir.tapsell.mediation.di.dagger.internal.Factory;

/** Builds the application info helper from the context. */
public final class FactoryHolder implements Factory {
    public final Factory contextProvider;

    public FactoryHolder(Factory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new helper; nothing here keeps one, so any sharing is up to whoever
        // holds this factory.
        return new ApplicationInfoHelper((Context) contextProvider.get());
    }
}
