// One of the appear callback names an element's show path is given (see AppearCallback).
package ir.tapsell.mediation.billboard.ad.element;

/**
 * The appear callback under the name the web view ad view takes it.
 */
public interface ElementHost extends AppearCallback {
}
