package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.di.CoreComponent;

/**
 * The name some factories give to CoreLifecycleModule: provides the core lifecycle.
 */
public class CoreLifecycleProvider extends CoreLifecycleModule {
    /**
     * This adds nothing to CoreLifecycleModule; both provide the same core lifecycle.
     */
    public CoreLifecycleProvider(CoreComponent component) {
        super(component);
    }
}
