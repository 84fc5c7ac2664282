package ir.tapsell.mediation.billboard.internal;

/**
 * The kind of background a CardBackgroundView draws: a spinner (CircularBackground) or a pulse bar
 * (HorizontalBackground).
 */
public interface Background {
}
