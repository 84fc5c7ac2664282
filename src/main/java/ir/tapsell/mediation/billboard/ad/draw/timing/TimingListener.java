// Listens for a video reaching a playback position (the player's waiters and lifecycle lists hold these).
package ir.tapsell.mediation.billboard.ad.draw.timing;

import kotlin.jvm.functions.Function0;

/**
 * Invoked once the video reaches the position it waits for.
 */
public interface TimingListener extends Function0 {
}
