package ir.tapsell.mediation.internal;

import android.content.Context;

import ir.tapsell.mediation.clock.TapsellClock;
import ir.tapsell.mediation.di.dagger.internal.Factory;

/**
 * Builds the device time info provider that fills the report clock headers, from the Clock
 * component's clock and the application context; a new provider on each get.
 */
public final class DeviceTimeInfoProviderFactory implements Factory {
    public final ClockProvider clockProvider;
    public final ContextProvider contextProvider;

    /**
     * The clock provider comes first and the context provider second.
     */
    public DeviceTimeInfoProviderFactory(ClockProvider clockProvider, ContextProvider contextProvider) {
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The casts assume ClockProvider yields a TapsellClock and ContextProvider a Context. A
        // different type throws ClassCastException here.
        return new DeviceTimeInfoProvider((TapsellClock) clockProvider.get(), (Context) contextProvider.get());
    }
}
