/*
 * Wraps the shared TapsellStorage that ClockCache writes its time sample into.
 */
package ir.tapsell.mediation.clock.internal;

import ir.tapsell.mediation.core.internal.TapsellStorage;

public final class ClockStorage {
  public ClockStorage(TapsellStorage storage) {
    this.storage = storage;
  }

  public final TapsellStorage storage;
}
