/*
 * Holds the NtpSyncSession that ClockSessionFactory builds for the clock.
 */
package ir.tapsell.mediation.clock.internal;

public final class ClockSyncHolder {
  public ClockSyncHolder(NtpSyncSession session, ClockState guard) {
    this.session = session;
  }

  public final NtpSyncSession session;
}
