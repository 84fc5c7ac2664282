/*
 * Routes each message the media player delivers to this target on to VideoPlayer.deliverTrigger,
 * picking the handler by the kind fixed at construction. The captured object is cast only when a
 * message arrives, so a capture of the wrong type fails with a ClassCastException at delivery, not
 * when the adapter is built.
 */
package unnamed;

import androidx.media3.exoplayer.PlayerMessage;

import ir.tapsell.mediation.billboard.internal.PositionTrigger;
import ir.tapsell.mediation.billboard.internal.VideoPlayer;

/**
 * Player message target that the shrinker merged: kind 8 delivers the captured position trigger.
 */
public final class MessageTargetAdapter implements PlayerMessage.Target {
    /**
     * Held as Object and cast per kind; for kind 8 it must be a PositionTrigger.
     */
    public final Object capture;
    public final int kind;

    public MessageTargetAdapter(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
        // Any kind other than 8 throws IllegalStateException on the first message, so a bad kind
        // is found only at delivery time.
        switch (this.kind) {
            case 8:
                VideoPlayer.deliverTrigger((PositionTrigger) this.capture, messageType, payload);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
