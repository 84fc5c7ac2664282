package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/** Builds the logcat log handler, which reads its level from the core config. */
public final class RequestModule implements Factory {
    public final Provider configProvider;

    public RequestModule(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The handler keeps this config and reads its levels from it again on every log call.
        return new LogcatHandler((CoreConfig) configProvider.get());
    }
}
