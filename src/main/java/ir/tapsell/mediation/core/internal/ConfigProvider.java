package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.dagger.internal.Factory;

/** Builds the library's Moshi wrapper; it needs nothing, so one shared factory serves every graph. */
public enum ConfigProvider implements Factory {
    /**
     * Enum singleton, so DoubleCheck wrappers in several graphs can share this one factory.
     */
    INSTANCE;

    @Override
    public final Object get() {
        return new TapsellMoshi();
    }
}
