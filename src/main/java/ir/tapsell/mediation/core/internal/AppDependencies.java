package ir.tapsell.mediation.core.internal;

/** What the manifest settings are built with beside the manifest itself; nothing reads it yet. */
public final class AppDependencies {
}
