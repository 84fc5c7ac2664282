package ir.tapsell.mediation.internal;

/**
 * Declares no members and serves only as the Position.Companion instance.
 */
public final class PositionCompanion {
}
