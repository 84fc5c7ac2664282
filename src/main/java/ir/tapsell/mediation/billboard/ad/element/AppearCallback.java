// One of the appear callback names an element's show path is given (see AppearCallback).
package ir.tapsell.mediation.billboard.ad.element;

import kotlin.jvm.functions.Function0;

/**
 * Told by an element once it has appeared; invoking it marks the element appeared and shows its view.
 * The other appear callback names (ElementHost, ElementAppearance, ElementCallback, LoadCallback,
 * ElementAction) are the same callback, each one extending the previous.
 */
public interface AppearCallback extends Function0 {
}
