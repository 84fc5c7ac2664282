/*
 * Writes a clock sample to the shared storage as three long values: current time, elapsed time and
 * offset.
 */
package ir.tapsell.mediation.clock.internal;

public final class ClockCache {
  public final ClockStorage storage;
  public final ClockState clockState;
  public ClockCache(ClockStorage storage,
  ClockState clockState) {
    this.storage = storage;
    this.clockState = clockState;
  }

  public final void save(ClockSample snapshot) {
    // Locking on this instance keeps two concurrent saves from interleaving their three keys.
    synchronized (this) {
      this.storage.storage.putLong("clock_cached_current_time", snapshot.currentTime);
      this.storage.storage.putLong("clock_cached_elapsed_time", snapshot.elapsedTime);
      this.storage.storage.putLong("clock_cached_offset", snapshot.offset);
    }
  }
}
