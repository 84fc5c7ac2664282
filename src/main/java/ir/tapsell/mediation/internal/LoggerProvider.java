package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.di.CoreComponent;

/**
 * The name some factories give to ApplicationInfoHelperProvider: provides the application info helper.
 */
public class LoggerProvider extends ApplicationInfoHelperProvider {
    /**
     * This provides the application info helper, through ApplicationModule.
     */
    public LoggerProvider(CoreComponent component) {
        super(component);
    }
}
