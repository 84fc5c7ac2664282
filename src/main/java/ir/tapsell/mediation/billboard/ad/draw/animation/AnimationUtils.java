// The name the rectangle element applies its animations by (AnimatorFactory does the work).
package ir.tapsell.mediation.billboard.ad.draw.animation;

import android.view.View;

import java.util.List;

/**
 * Applies an element's animations to its view, all together.
 */
public abstract class AnimationUtils extends AnimatorFactory {
    /**
     * Adds nothing over AnimatorFactory.animate; change behaviour there, not here.
     */
    public static final void apply(View view, List animations) {
        animate(view, animations);
    }
}
