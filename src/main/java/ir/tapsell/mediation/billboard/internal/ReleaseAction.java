/*
 * Releases the captured player view through PlaceholderOverlay when run.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReleaseAction extends Lambda implements Function0 {
    public final PlayerView $playerView;

    public ReleaseAction(PlayerView videoPlayerView) {
        super(0);
        // The view is fixed at construction, so running the action releases that same view.
        this.$playerView = videoPlayerView;
    }

    @Override
    public final Object invoke() {
        PlaceholderOverlay.release(this.$playerView);
        return Unit.INSTANCE;
    }
}
