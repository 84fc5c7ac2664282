/*
 * Initializes the clock module. It needs the core component to be registered already and builds
 * the clock component from it. It stores the clock that component provides and registers the
 * component under the name Clock. It then runs the clock's start-up action on the CPU executor.
 */
package ir.tapsell.mediation.clock;

import android.content.Context;

import ir.tapsell.mediation.clock.di.ClockComponent;
import ir.tapsell.mediation.clock.internal.ClockComponentImpl;
import ir.tapsell.mediation.clock.internal.ClockInitAction;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.core.internal.init.TapsellComponentInitializer;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ClockInitializer extends TapsellComponentInitializer {

    @Inject
    public TapsellClock clock;

    @Override
    public void initialize(Context context) throws ComponentNotAvailableException {
        context.getClass();
        TapsellInternals instance = TapsellInternals.INSTANCE;
        CoreComponent component = instance.getComponent(CoreComponent.class);
        // Without a registered core component the module can't be built, so initialization fails
        // naming Core.
        if (component != null) {
            CoreComponent coreComponent = Preconditions.checkNotNull(component);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            ClockComponentImpl clockComponent = new ClockComponentImpl(coreComponent);
            this.clock = (TapsellClock) clockComponent.clockProvider.get();
            instance.registerComponent("Clock", ClockComponent.class, clockComponent);
            // Runs after registration, so the component is already available through
            // TapsellInternals when the action executes.
            ExecutorsKt.cpuExecutor(new ClockInitAction(this));
        } else {
            throw new ComponentNotAvailableException("Core");
        }
    }

    /**
     * Throws an uninitialized-property error if called before initialize has set the clock.
     */
    public final TapsellClock getClock() {
        TapsellClock tapsellClock = this.clock;
        if (tapsellClock != null) {
            return tapsellClock;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clock");
        throw null;
    }

    public final void setClock(TapsellClock tapsellClock) {
        // Rejects null with a NullPointerException.
        tapsellClock.getClass();
        this.clock = tapsellClock;
    }
}
