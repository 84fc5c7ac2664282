package ir.tapsell.mediation.clock.internal;

/**
 * Sync-listener slot that ClockSessionFactory hands to NtpSyncSession; the session does not keep
 * it, so it carries no behaviour. Sync failures are logged by NtpSyncAction through
 * SyncFailureLogger.
 */
public final class ClockPolicy {
}
