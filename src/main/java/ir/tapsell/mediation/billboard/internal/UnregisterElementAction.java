package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.ElementRegistry;

import unnamed.bu2;
import unnamed.k91;
import unnamed.tu0;

/**
 * Drops every handler kept for one element id across all the registry's handler maps.
 */
public final class UnregisterElementAction extends k91 implements tu0 {


    public final ElementRegistry registry;

    public UnregisterElementAction(ElementRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public Object invoke(Object o) {
        // Expects a String id; any other type throws ClassCastException. Ids that are absent are
        // ignored.
        String elementId = (String) o;
        registry.clickHandlers.remove(elementId);
        registry.visibilityHandlers.remove(elementId);
        registry.timerHandlers.remove(elementId);
        registry.impressionHandlers.remove(elementId);
        registry.videoHandlers.remove(elementId);
        registry.dismissHandlers.remove(elementId);
        registry.muteHandlers.remove(elementId);
        return bu2.a;
    }

}
