// One of the appear callback names an element's show path is given (see AppearCallback).
package ir.tapsell.mediation.billboard.ad.element;

/**
 * The appear callback that Element.appearView hands to show; every narrower callback name accepts it.
 */
public interface ElementAction extends LoadCallback {
}
