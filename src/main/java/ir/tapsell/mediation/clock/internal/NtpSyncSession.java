/*
 * Holds what one NTP sync session needs: the client, the cache that stores results, the server
 * list and four timing values. The service state starts as IDLE and the last attempt time starts
 * at 0. Both are kept in atomic holders, so different threads can read and update them without
 * locks. The recheck interval is stored under the name minSyncIntervalMs.
 */
package ir.tapsell.mediation.clock.internal;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import ir.tapsell.mediation.clock.internal.ntp.NtpClient;

public final class NtpSyncSession {
  public NtpSyncSession(NtpClient ntpClient,
  ClockState clockState,
  ClockCache cache,
  ClockPolicy policy,
  List servers,
  long queryTimeoutMs,
  long recheckIntervalMs,
  long syncIntervalMs,
  long retryDelayMs) {
    this.ntpClient = ntpClient;
    this.cache = cache;
    this.servers = servers;
    this.queryTimeoutMs = queryTimeoutMs;
    this.minSyncIntervalMs = recheckIntervalMs;
    this.syncIntervalMs = syncIntervalMs;
    this.retryDelayMs = retryDelayMs;
    this.state = new AtomicReference<>(ServiceState.IDLE);
    this.lastSyncAttempt = new AtomicLong(0L);
  }

  public final ClockCache cache;
  public final NtpClient ntpClient;
  public final List servers;
  public final long queryTimeoutMs;
  public final long minSyncIntervalMs;
  public final long syncIntervalMs;
  public final long retryDelayMs;
  public final AtomicReference state;
  public final AtomicLong lastSyncAttempt;
}
