// The name the icon and video elements play their animations by (AnimatorFactory does the work).
package ir.tapsell.mediation.billboard.ad.draw.animation;

import android.view.View;

import java.util.List;

/**
 * Plays an element's animations on its view, all together.
 */
public abstract class AnimationPlayer extends AnimatorFactory {
    /**
     * Adds nothing over AnimatorFactory.animate; change behaviour there, not here.
     */
    public static final void play(View view, List animations) {
        animate(view, animations);
    }
}
