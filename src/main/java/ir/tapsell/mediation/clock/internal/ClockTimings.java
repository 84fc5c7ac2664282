/*
 * Gives access to the core config, which is read for the "clock" settings, and to fixed timings:
 * one-minute sync and recheck intervals, a six-second query timeout and a five-second retry delay.
 */
package ir.tapsell.mediation.clock.internal;

import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.core.utils.common.TimeKt;

public final class ClockTimings {
  public final CoreConfig config;
  public static final long syncIntervalMs = TimeKt.minutes(1L).toMillis();
  public static final long recheckIntervalMs = TimeKt.minutes(1L).toMillis();
  public static final long queryTimeoutMs = TimeKt.seconds(6L).toMillis();
  public static final long retryDelayMs = TimeKt.seconds(5L).toMillis();

  public ClockTimings(CoreConfig config) {
    this.config = config;
  }
}
