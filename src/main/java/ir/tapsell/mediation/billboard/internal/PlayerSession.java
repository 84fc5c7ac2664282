/*
 * Groups what the progress timer needs for one player: the player, its listeners, a generated id
 * and a ProgressScheduler created fresh for each session.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.media3.common.Player;

import ir.tapsell.mediation.core.utils.common.IdGenerator;

public final class PlayerSession {
    public final Player player;
    public final VideoListeners listeners;
    public final String id;
    public final ProgressScheduler timers;

    public PlayerSession(Player player, VideoListeners listeners) {
        player.getClass();
        listeners.getClass();
        this.player = player;
        this.listeners = listeners;
        // The id is the key under which updateProgress stores, pauses and removes this session's
        // task.
        this.id = IdGenerator.INSTANCE.generateId();
        this.timers = new ProgressScheduler();
    }
}
