/*
 * Drops every handler registered for one element id. Given the id, it removes that key from each
 * of the registry's seven handler collections: click, visibility, timer, impression, video,
 * dismiss and mute. An id with nothing registered leaves the registry unchanged. It always returns
 * Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.ElementRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UnregisterElementAction extends Lambda implements Function1 {


    public final ElementRegistry registry;

    public UnregisterElementAction(ElementRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public Object invoke(Object o) {
        String elementId = (String) o;
        // Every handler group must be cleared here, or a stale handler stays reachable after its
        // element is gone.
        registry.clickHandlers.remove(elementId);
        registry.visibilityHandlers.remove(elementId);
        registry.timerHandlers.remove(elementId);
        registry.impressionHandlers.remove(elementId);
        registry.videoHandlers.remove(elementId);
        registry.dismissHandlers.remove(elementId);
        registry.muteHandlers.remove(elementId);
        return Unit.INSTANCE;
    }

}
