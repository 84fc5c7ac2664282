package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreConfig;

import kotlin.jvm.functions.Function1;

/**
 * The show controller the mediator component hands out; the show tasks and destroy actions reach
 * it by these names.
 */
public final class ShowCourier extends AdShowController {
    /**
     * This keeps its own reference to the same manager that AdShowController also receives.
     */
    public final AdShowManager manager;

    public ShowCourier(AdShowManager manager, CoreConfig config) {
        super(manager, config);
        this.manager = manager;
    }

    /**
     * Runs the show action for this ad id once repeated calls within the debounce time settle.
     */
    public final void requestShow(String adId, Function1 showAction) {
        // This only forwards to onAdShow, which does the debouncing.
        onAdShow(adId, showAction);
    }

    /**
     * This does the same as requestShow; both only forward to onAdShow.
     */
    public final void dispatch(String adId, Function1 showAction) {
        onAdShow(adId, showAction);
    }
}
