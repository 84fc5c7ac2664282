/*
 * A callback the player calls on each track change; it only refreshes the player view's shutter
 * and returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.media3.common.Tracks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Refreshes the player view's shutter whenever the player's tracks change.
 */
public final class TracksListener extends Lambda implements Function1 {
    public final PlayerView playerView;

    public TracksListener(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    /**
     * A null argument throws NullPointerException and a non-Tracks one ClassCastException, both
     * before the shutter is refreshed.
     */
    @Override
    public final Object invoke(Object o) {
        ((Tracks) o).getClass();
        playerView.updateShutterVisibility();
        return Unit.INSTANCE;
    }
}
