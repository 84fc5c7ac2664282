/*
 * Kotlin no-argument lambda that builds one NTP sync session for a TapsellClock. Each call creates
 * a fresh ClockState and shares it among the NtpClient, the ClockCache, the session and the
 * returned ClockSyncHolder. The server list comes from the ntpHosts of the "clock" config object,
 * and the timing values come from ClockTimings constants.
 */
package ir.tapsell.mediation.clock.internal;

import ir.tapsell.mediation.clock.ClockConfig$ClockConfigModel;
import ir.tapsell.mediation.clock.TapsellClock;

import java.util.List;

import ir.tapsell.mediation.clock.internal.ntp.NtpClient;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ClockSessionFactory extends Lambda implements Function0 {
  public ClockSessionFactory(TapsellClock clock) {
    super(0);
    this.clock = clock;
  }

  @Override
  public Object invoke() {
    ClockDependencies deps = this.clock.clockStorage;
    // Because this is created on every call, sessions from separate invocations do not share this
    // state object.
    ClockState clockState = new ClockState();
    ClockPolicy policy = new ClockPolicy();
    NtpClient ntpClient = new NtpClient(clockState, new NtpTransport(), new NtpTimeSource());
    ClockCache cache = new ClockCache(deps.storage, clockState);
    ClockConfig$ClockConfigModel clockConfigObject = deps.timings.config.getObject("clock", ClockConfig$ClockConfigModel.class);
    // A missing config object and a null host list both become an empty list, so the fallback
    // below covers all three cases; for example, ntpHosts = [] also yields the twelve built-in
    // hosts.
    List servers = clockConfigObject != null ? clockConfigObject.ntpHosts : null;
    if (servers == null) servers = EmptyList.INSTANCE;
    // Fall back to the built-in server list when the config has none
    if (servers.isEmpty()) {
      servers = CollectionsKt.listOf(new String[]{
              "ntp.iranet.ir",
              "ntp.day.ir",
              "ir.pool.ntp.org",
              "0.ir.pool.ntp.org",
              "1.ir.pool.ntp.org",
              "2.ir.pool.ntp.org",
              "0.pool.ntp.org",
              "1.pool.ntp.org",
              "2.pool.ntp.org",
              "3.pool.ntp.org",
              "time.apple.com",
              "time.google.com",
      });
    }
    // The order of the arguments matters: timeout, recheck interval, sync interval, then retry
    // delay, which here are 6 s, 1 min, 1 min and 5 s.
    NtpSyncSession session = new NtpSyncSession(
            ntpClient,
            clockState,
            cache,
            policy,
            servers,
            ClockTimings.queryTimeoutMs,
            ClockTimings.recheckIntervalMs,
            ClockTimings.syncIntervalMs,
            ClockTimings.retryDelayMs
    );
    return new ClockSyncHolder(
            session,
            clockState
    );
  }

  public final TapsellClock clock;
}
