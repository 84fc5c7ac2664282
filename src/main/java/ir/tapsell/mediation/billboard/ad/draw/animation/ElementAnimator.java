// The name the web view ad view animates by; AnimatorFactory.animate does the work.
package ir.tapsell.mediation.billboard.ad.draw.animation;

/**
 * Animates an element's view with AnimatorFactory.animate.
 */
public abstract class ElementAnimator extends AnimatorFactory {
}
