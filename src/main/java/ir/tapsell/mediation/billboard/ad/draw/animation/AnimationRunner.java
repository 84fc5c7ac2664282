// The name the image, button and web view elements run their animations by (AnimatorFactory does the work).
package ir.tapsell.mediation.billboard.ad.draw.animation;

import android.view.View;

import java.util.List;

/**
 * Runs an element's animations on its view, all together.
 */
public abstract class AnimationRunner extends AnimatorFactory {
    public static final void run(View view, List animations) {
        animate(view, animations);
    }

    /**
     * run and start are identical; both call animate with the same arguments.
     */
    public static final void start(View view, List animations) {
        animate(view, animations);
    }
}
