package ir.tapsell.mediation.clock.internal;

import android.os.SystemClock;

import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One sync of the NTP session: asks the configured servers in order until one answers within the
 * query time-out and caches that sample. With no answer the cache is left as it is, so readers
 * keep the device time (a null NTP time).
 */
public final class NtpSyncAction extends Lambda implements Function0 {
  public NtpSyncAction(NtpSyncSession session) {
    super(0);
    this.session = session;
  }

  @Override
  public Object invoke() {
    // Only an idle session starts a sync; a stopped or already syncing one is left alone.
    if (!session.state.compareAndSet(ServiceState.IDLE, ServiceState.SYNCING)) {
      return Unit.INSTANCE;
    }
    long startTicks = SystemClock.elapsedRealtime();
    // Recorded before any server is asked, so the attempt counts even when every server fails.
    session.lastSyncAttempt.set(startTicks);
    try {
      for (Object server : session.servers) {
        java.lang.String host = (java.lang.String) server;
        try {
          ClockSample sample = session.ntpClient.requestTime(host, session.queryTimeoutMs);
          session.cache.save(sample);
          Tlog.INSTANCE.debug_2v_yJYw(ClockLogTags.TAG, "Clock synchronized",
                  new Pair[]{new Pair("host", host), new Pair("offset", Long.valueOf(sample.offset))});
          return Unit.INSTANCE;
        } catch (Exception e) {
          // A failing server is logged and the next one is tried; the first answer wins.
          new SyncFailureLogger(e, host).invoke();
        }
      }
      // No server answered: the next read may try again after the retry delay rather than the
      // full interval.
      session.lastSyncAttempt.set(startTicks - session.minSyncIntervalMs + session.retryDelayMs);
      return Unit.INSTANCE;
    } finally {
      // compareAndSet rather than set, so a session stopped during the sync stays STOPPED.
      session.state.compareAndSet(ServiceState.SYNCING, ServiceState.IDLE);
    }
  }

  public final NtpSyncSession session;
}
