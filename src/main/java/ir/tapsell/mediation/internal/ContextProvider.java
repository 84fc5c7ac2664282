package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.di.CoreComponent;

/**
 * The name some factories give to ContextModule: provides the application context.
 */
public class ContextProvider extends ContextModule {
    /**
     * This adds nothing to ContextModule; both provide the same application context.
     */
    public ContextProvider(CoreComponent component) {
        super(component);
    }
}
