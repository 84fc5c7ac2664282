package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.clock.di.ClockComponent;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;

/**
 * Provides the clock from the clock component; the factories read it through get() or
 * through the component itself.
 */
public class ClockProvider implements Factory {
    public final ClockComponent component;

    public ClockProvider(ClockComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each get asks the clock component again. The null check stops a missing clock from
        // entering the graph here.
        return Preconditions.checkNotNullFromComponent(this.component.clock());
    }
}
