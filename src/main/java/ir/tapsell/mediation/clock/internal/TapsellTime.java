/*
 * Value pairing a POSIX time in milliseconds with the time since the last NTP sync, which is a
 * nullable Long.
 */
package ir.tapsell.mediation.clock.internal;

import kotlin.jvm.internal.Intrinsics;

public final class TapsellTime {
  public final long posixTimeMs;
  public final java.lang.Long timeSinceLastNtpSyncMs;
  public TapsellTime(long posixTimeMs,
  java.lang.Long timeSinceLastNtpSyncMs) {
    this.posixTimeMs = posixTimeMs;
    this.timeSinceLastNtpSyncMs = timeSinceLastNtpSyncMs;
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TapsellTime)) return false;
    TapsellTime time = (TapsellTime) other;
    // Intrinsics.areEqual compares the nullable Long without failing on null, so two instances
    // with no sync value are equal when their times match.
    return posixTimeMs == time.posixTimeMs && Intrinsics.areEqual(timeSinceLastNtpSyncMs, time.timeSinceLastNtpSyncMs);
  }
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + Long.hashCode(posixTimeMs);
    // A null sync value hashes to 0, which keeps hashCode consistent with equals.
    result = 31 * result + (timeSinceLastNtpSyncMs == null ? 0 : timeSinceLastNtpSyncMs.hashCode());
    return result;
  }
  @Override
  public java.lang.String toString() {
    return new StringBuilder().append("TapsellTime(posixTimeMs=").append(posixTimeMs).append(", timeSinceLastNtpSyncMs=").append(timeSinceLastNtpSyncMs).append(')').toString();
  }
}
