/*
 * Finds button elements by tag and holds an insertion-ordered cache map.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.billboard.ad.element.button.ButtonElement;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ElementFinder extends NativeAdFinder {
    /**
     * A LinkedHashMap keeps entries in insertion order and starts empty.
     */
    public final LinkedHashMap cache;

    public ElementFinder() {
        this.cache = new LinkedHashMap();
    }

    // Returns the first element whose tag matches, if it is a button
    public static ButtonElement findButton(String adId, List elements) {
        // Tags are compared with Intrinsics.areEqual, which handles null on either side without
        // throwing.
        Iterator iterator = elements.iterator();
        Object matchedElement;
        do {
            if (!iterator.hasNext()) {
                matchedElement = null;
                break;
            }
            matchedElement = iterator.next();
        } while (!Intrinsics.areEqual(((Element) matchedElement).getTag(), adId));
        // A first match that is not a button gives null even if a later button shares the tag:
        // searching "x" in [text "x", button "x"] returns null.
        return matchedElement instanceof ButtonElement ? ((ButtonElement)matchedElement) : null;
    }
}
