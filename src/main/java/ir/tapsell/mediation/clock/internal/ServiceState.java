package ir.tapsell.mediation.clock.internal;

/**
 * State of the NTP sync session: idle between syncs, syncing while servers are queried, and
 * stopped once shut down, after which no sync starts again.
 */
public enum ServiceState {
  IDLE,
  SYNCING,
  /**
   * NtpSyncAction starts only from IDLE, so a stopped session never syncs.
   */
  STOPPED
}
