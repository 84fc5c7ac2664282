package ir.tapsell.mediation.clock.internal;

/**
 * A clock the NTP samples are measured against: the wall time and the time since boot, both in
 * milliseconds.
 */
public interface TimeSource {
  long getCurrentTimeMs();

  /**
   * NtpClient times the round trip with this rather than with the wall time.
   */
  long getElapsedTimeMs();
}
