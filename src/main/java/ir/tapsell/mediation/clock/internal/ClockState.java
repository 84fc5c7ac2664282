package ir.tapsell.mediation.clock.internal;

import android.os.SystemClock;

/**
 * The device clock: wall time from System.currentTimeMillis and time since boot from
 * SystemClock.elapsedRealtime, which the user cannot change.
 */
public final class ClockState implements TimeSource {
  @Override
  public long getCurrentTimeMs() {
    return System.currentTimeMillis();
  }

  @Override
  public long getElapsedTimeMs() {
    // Includes time spent in deep sleep, so measured intervals survive the device sleeping.
    return SystemClock.elapsedRealtime();
  }
}
