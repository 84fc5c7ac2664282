package ir.tapsell.mediation.internal;

/**
 * The name the mediator component gives ContextLazyFactory.
 */
public class DeviceInfoFactory extends ContextLazyFactory {
    /**
     * This adds nothing to ContextLazyFactory, so each get still builds a new holder.
     */
    public DeviceInfoFactory(ContextProvider contextProvider) {
        super(contextProvider);
    }
}
