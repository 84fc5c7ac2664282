// The name the controller web-view element applies its animations by (AnimatorFactory does the work).
package ir.tapsell.mediation.billboard.ad.draw.animation

import android.view.View

/** Applies the element's animations to its view, all together. */
fun applyAnimation(view: View, animations: List<Animation>) = AnimatorFactory.animate(view, animations)
