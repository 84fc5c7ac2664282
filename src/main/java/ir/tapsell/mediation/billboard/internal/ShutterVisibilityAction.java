package ir.tapsell.mediation.billboard.internal;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ir.tapsell.mediation.billboard.internal.Action;

public final class ShutterVisibilityAction extends Lambda implements Action {
    public final VideoPlayerView playerView;

    public ShutterVisibilityAction(VideoPlayerView playerView) {
        super(0);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke() {
        // With keepShutterOnVideoRender, the video frame is brought in front of the shutter
        // instead of hiding it.
        if (playerView.keepShutterOnVideoRender) {
            playerView.contentFrame.bringToFront();
        } else {
            playerView.shutter.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
