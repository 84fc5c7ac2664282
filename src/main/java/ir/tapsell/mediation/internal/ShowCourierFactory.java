package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Provider;

/**
 * The name the mediator component builds the show courier by; AdShowControllerFactory does the
 * work.
 */
public final class ShowCourierFactory extends AdShowControllerFactory {

    /**
     * The show handler comes first, then the config, passed unchanged to AdShowControllerFactory.
     */
    public ShowCourierFactory(Provider showHandlerProvider, CoreConfigProvider configProvider) {
        super(showHandlerProvider, configProvider);
    }
}
