// Clears a destroyed ad's entries from the element registry (registered on the ad destroy event).
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.ElementRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Every handler map of the registry drops the relay kept for the destroyed ad's id, so nothing
 * of that ad stays reachable and a later ad with the same id starts with fresh relays.
 */
public final class ElementRegistryCleaner extends Lambda implements Function1 {
    public final ElementRegistry registry;

    public ElementRegistryCleaner(ElementRegistry registry) {
        super(1);
        this.registry = registry;
    }

    /**
     * The argument is the destroyed ad's id as a String; another type throws before any map is
     * touched.
     */
    @Override
    public final Object invoke(Object o) {
        String adId = (String) o;
        // Every handler map must be listed here, or that map keeps the ad's relay after destroy.
        // An id with no entries changes nothing.
        registry.dismissHandlers.remove(adId);
        registry.scrollHandlers.remove(adId);
        registry.videoHandlers.remove(adId);
        registry.muteHandlers.remove(adId);
        registry.timerHandlers.remove(adId);
        registry.clickHandlers.remove(adId);
        registry.visibilityHandlers.remove(adId);
        registry.errorHandlers.remove(adId);
        return Unit.INSTANCE;
    }
}
