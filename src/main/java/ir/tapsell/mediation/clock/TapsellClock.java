/*
 * Provides the current time from two sources: a TrustedTimeClient, once its initializer has
 * created one, and a cached NTP sample kept in storage by a lazily created sync session. Reading
 * NTP time may also drop a cached sample and schedule a background NTP sync, so reads both use and
 * refresh the cache. initialize starts the first sync and the TrustedTimeClient setup. Every NTP
 * path fails once the session has stopped.
 */
package ir.tapsell.mediation.clock;

import android.os.SystemClock;

import ir.tapsell.mediation.clock.internal.ClockCache;
import ir.tapsell.mediation.clock.internal.ClockDependencies;
import ir.tapsell.mediation.clock.internal.ClockSample;
import ir.tapsell.mediation.clock.internal.ClockSessionFactory;
import ir.tapsell.mediation.clock.internal.ClockSyncHolder;
import ir.tapsell.mediation.clock.internal.TapsellTime;
import ir.tapsell.mediation.clock.internal.NtpSyncAction;
import ir.tapsell.mediation.clock.internal.NtpSyncSession;
import ir.tapsell.mediation.clock.internal.ServiceState;
import ir.tapsell.mediation.clock.internal.TimeSource;
import ir.tapsell.mediation.clock.internal.TrustedTimeInitializer;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.di.javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.android.gms.time.TrustedTimeClient;
import unnamed.ThrowIllegal;

public final class TapsellClock {

    public final TrustedTimeInitializer trustedTimeInitializer;
    public final ClockDependencies clockStorage;

    public final Lazy lazyComponent;

    @Inject
    public TapsellClock(TrustedTimeInitializer trustedTimeInitializer, ClockDependencies clockStorage) {
        trustedTimeInitializer.getClass();
        clockStorage.getClass();
        this.trustedTimeInitializer = trustedTimeInitializer;
        this.clockStorage = clockStorage;
        this.lazyComponent = LazyKt.lazy(new ClockSessionFactory(this));
    }

    /**
     * Returns null until the initializer has a client.
     */
    public final Long getCurrentTrustedTimeMs() {
        TrustedTimeClient client = trustedTimeInitializer.client;
        if (client != null) {
            return client.computeCurrentUnixEpochMillis();
        }
        return null;
    }

    public final Long getCurrentNtpTimeMs() {
        NtpSyncSession session = ((ClockSyncHolder) this.lazyComponent.getValue()).session;
        Object state = session.state.get();
        ServiceState stopped = ServiceState.STOPPED;
        if (state != stopped) {
            ClockCache cache = session.cache;
            long currentTime = cache.storage.storage.getLong("clock_cached_current_time", 0L);
            long elapsedTime = cache.storage.storage.getLong("clock_cached_elapsed_time", 0L);
            long offset = cache.storage.storage.getLong("clock_cached_offset", 0L);
            ClockSample sample;
            // A stored elapsed time of 0 means no sample has been cached, because 0 is the storage
            // default.
            if (elapsedTime == 0L) {
                sample = null;
            } else {
                TimeSource timeSource = cache.clockState;
                sample = new ClockSample(currentTime, elapsedTime, offset, timeSource);
            }
            // Discard the cached sample when the wall clock has shifted by a second or more since it was taken
            if (session.state.get() == ServiceState.IDLE && sample != null && Math.abs(sample.currentTime - sample.elapsedTime
                    - (System.currentTimeMillis() - SystemClock.elapsedRealtime())) >= 1000L) {
                // Example: a sample taken at wall time 1,000,000 and uptime 400,000 gives 600,000.
                // If the wall time is now 1,075,000 and uptime 470,000, the difference is 5,000
                // ms. The three cached keys are then removed under the cache lock and the sample
                // is treated as absent.
                ClockCache lockedCache = session.cache;
                synchronized (lockedCache) {
                    TapsellStorage storage = lockedCache.storage.storage;
                    storage.remove("clock_cached_current_time");
                    storage.remove("clock_cached_elapsed_time");
                    storage.remove("clock_cached_offset");
                    sample = null;
                }
            }
            TapsellTime ntpTime;
            if (sample == null) {
                // With no sample, a sync is scheduled only when at least the minimum interval has
                // passed since the last attempt and no sync is running; the call still returns
                // null.
                if (SystemClock.elapsedRealtime() - session.lastSyncAttempt.get() >= session.minSyncIntervalMs) {
                    if (session.state.get() == stopped) {
                        ThrowIllegal.state("Service already shutdown");
                        return null;
                    }
                    if (session.state.get() != ServiceState.SYNCING) {
                        // The sync action runs on the IO executor after a one-second delay.
                        ExecutorsKt.ioExecutor(TimeKt.seconds(1L), new NtpSyncAction(session));
                    }
                }
                ntpTime = null;
            } else {
                // Age is measured on the uptime clock, so wall-clock changes don't affect it.
                long sampleAge = SystemClock.elapsedRealtime() - sample.elapsedTime;
                // An old sample triggers a background resync under the same rules, but its time is
                // still returned for this call.
                if (sampleAge >= session.syncIntervalMs
                        && SystemClock.elapsedRealtime() - session.lastSyncAttempt.get() >= session.minSyncIntervalMs) {
                    if (session.state.get() == stopped) {
                        ThrowIllegal.state("Service already shutdown");
                        return null;
                    }
                    if (session.state.get() != ServiceState.SYNCING) {
                        ExecutorsKt.ioExecutor(TimeKt.seconds(1L), new NtpSyncAction(session));
                    }
                }
                long correctedTime = sample.currentTime + sample.offset;
                // Example: currentTime 1,000,000, offset 250 and sample uptime 400,000, read at
                // uptime 403,000, give 3,000 + 1,000,250 = 1,003,250 ms.
                long currentTimeMs = SystemClock.elapsedRealtime() - sample.elapsedTime + correctedTime;
                Long age = sampleAge;
                ntpTime = new TapsellTime(currentTimeMs, age);
            }
            if (ntpTime != null) {
                return ntpTime.posixTimeMs;
            }
            return null;
        }
        ThrowIllegal.state("Service already shutdown");
        return null;
    }

    /**
     * Starts an NTP sync unless one is already running, then runs the TrustedTimeClient
     * initializer; fails when the session has stopped.
     */
    public final void initialize() {
        NtpSyncSession session = ((ClockSyncHolder) this.lazyComponent.getValue()).session;
        if (session.state.get() != ServiceState.STOPPED) {
            if (session.state.get() != ServiceState.SYNCING) {
                ExecutorsKt.ioExecutor(TimeKt.seconds(1L), new NtpSyncAction(session));
            }
            this.trustedTimeInitializer.initialize();
            return;
        }
        ThrowIllegal.state("Service already shutdown");
    }

}
