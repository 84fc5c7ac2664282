// The view properties an element animation can change, by the names ObjectAnimator takes.
package ir.tapsell.mediation.billboard.internal

/**
 * value is passed to ObjectAnimator as the property name, so its spelling must match the View
 * setter.
 */
enum class AnimationProperty(val value: String) {
    ROTATION("rotation"),
    SCALE_X("scaleX"),
    SCALE_Y("scaleY"),
    TRANSLATION_X("translationX"),
    TRANSLATION_Y("translationY"),
    ALPHA("alpha"),
}
