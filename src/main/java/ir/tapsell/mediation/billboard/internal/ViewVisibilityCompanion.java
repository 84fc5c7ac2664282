package ir.tapsell.mediation.billboard.internal;

/**
 * The companion object of ViewVisibility; it has no members.
 */
public final class ViewVisibilityCompanion {
}
