// One of the appear callback names an element's show path is given (see AppearCallback).
package ir.tapsell.mediation.billboard.ad.element;

/**
 * The appear callback under the name the device back button element takes it (when its load is done).
 */
public interface LoadCallback extends ElementCallback {
}
