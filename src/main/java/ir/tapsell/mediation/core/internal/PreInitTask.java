package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.di.CoreComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once every component has been initialized: completes the library's initialization, which
 * releases whatever waits for the post-init point.
 */
public final class PreInitTask extends Lambda<Unit> implements Function0<Unit> {
    public final CoreComponent component;

    public PreInitTask(CoreComponent component) {
        // Arity 0, matching Function0: it takes no arguments.
        super(0);
        this.component = component;
    }

    @Override
    public final Unit invoke() {
        // A new PostInitCompletion is made on each invoke, bound to the component captured at
        // construction.
        new PostInitCompletion(component).invoke();
        return Unit.INSTANCE;
    }
}
