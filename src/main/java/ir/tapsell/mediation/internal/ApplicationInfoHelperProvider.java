package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.di.CoreComponent;

/**
 * The name some factories give to ApplicationModule: provides the application info helper.
 */
public class ApplicationInfoHelperProvider extends ApplicationModule {
    /**
     * This adds nothing to ApplicationModule; both provide the same helper.
     */
    public ApplicationInfoHelperProvider(CoreComponent component) {
        super(component);
    }
}
