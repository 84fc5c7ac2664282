package ir.tapsell.mediation.core.internal;

/** The app's key from the manifest: an {@link AppId} or a {@link SecretKey}. */
public interface AppKey {
}
