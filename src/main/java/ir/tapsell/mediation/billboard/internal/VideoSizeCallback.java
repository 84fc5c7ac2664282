/*
 * Function1 whose invoke casts its argument to VideoSize, throwing on null or on any other type,
 * then calls playerView.onVideoSizeChanged without passing the size along.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.media3.common.VideoSize;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VideoSizeCallback extends Lambda implements Function1 {
    public final PlayerView playerView;

    public VideoSizeCallback(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object o) {
        ((VideoSize) o).getClass();
        this.playerView.onVideoSizeChanged();
        return Unit.INSTANCE;
    }
}
