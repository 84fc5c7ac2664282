/*
 * Dagger component for the clock module, built on CoreComponent, that injects ClockInitializer and
 * hands out the TapsellClock instance.
 */
package ir.tapsell.mediation.clock.di;

import ir.tapsell.mediation.clock.ClockInitializer;
import ir.tapsell.mediation.clock.TapsellClock;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.init.TapsellModuleComponent;
import ir.tapsell.mediation.di.dagger.Component;

@Component(dependencies = {CoreComponent.class})
public interface ClockComponent extends TapsellModuleComponent {

    void inject(ClockInitializer clockInitializer);

    TapsellClock clock();
}
