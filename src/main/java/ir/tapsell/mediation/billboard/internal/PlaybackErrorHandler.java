/*
 * Forwards a player's playback exception to the owning video element's handlePlaybackError.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.utils.media.Player$PlaybackException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlaybackErrorHandler extends Lambda implements Function1 {
    public final VideoElement this$0;

    public PlaybackErrorHandler(VideoElement videoElement) {
        super(1);
        this.this$0 = videoElement;
    }

    @Override
    public final Object invoke(Object o) {
        Player$PlaybackException playbackException = (Player$PlaybackException) o;
        // A null argument fails this check with NullPointerException before the element is called.
        playbackException.getClass();
        this.this$0.handlePlaybackError(playbackException);
        // Unit is returned because the callback type has to produce a value.
        return Unit.INSTANCE;
    }
}
