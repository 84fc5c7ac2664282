package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.button.ButtonElement;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The native ads' show infos, keyed by billboard ad id: a show stores one, and the onboard native
 * ad takes it out when it starts drawing. ElementFinder is the component's one instance.
 */
public abstract class NativeAdFinder {
    public final LinkedHashMap infos = new LinkedHashMap();

    /**
     * The button element carrying the tag, as ElementFinder.findButton finds it.
     */
    public static ButtonElement findButtonByTag(String tag, List elements) {
        // This only passes the call through; a tag with no matching button yields whatever
        // ElementFinder.findButton returns.
        return ElementFinder.findButton(tag, elements);
    }
}
