/*
 * Each get builds a new ManifestSettings with a new AppDependencies and a helper taken straight
 * from FactoryHolder, which builds a fresh ApplicationInfoHelper on each call rather than reusing
 * a cached one.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.utils.ApplicationInfoHelper;
import ir.tapsell.mediation.di.dagger.internal.Factory;

/** Builds the settings read from the host app's manifest meta-data. */
public final class ConfigFactory implements Factory {
    public final FactoryHolder appInfoFactory;

    public ConfigFactory(FactoryHolder appInfoFactory) {
        this.appInfoFactory = appInfoFactory;
    }

    @Override
    public final Object get() {
        return new ManifestSettings((ApplicationInfoHelper) appInfoFactory.get(), new AppDependencies());
    }
}
