package ir.tapsell.mediation.clock.internal;

import ir.tapsell.mediation.core.internal.log.Tag;

/**
 * Log tag of the clock component, built once through Tag.constructor_impl at class load.
 */
public final class ClockLogTags {
  /**
   * Shared by every clock log line, so one tag filters the clock's output.
   */
  public static final String TAG = Tag.constructor_impl("Clock");

  /**
   * Not meant to be instantiated; the class only holds the tag.
   */
  private ClockLogTags() {
  }
}
