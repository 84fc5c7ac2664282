// One of the appear callback names an element's show path is given (see AppearCallback).
package ir.tapsell.mediation.billboard.ad.element;

/**
 * The appear callback under the name the web view element takes it.
 */
public interface ElementAppearance extends ElementHost {
}
