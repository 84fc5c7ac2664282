package ir.tapsell.mediation.clock.internal;

/**
 * One NTP result: the device wall time and time since boot when the answer came, and the offset
 * in milliseconds to add to the device time to get the server's time.
 */
public final class ClockSample {
  public final long currentTime;
  public final long elapsedTime;
  /**
   * Positive when the server is ahead: device 1000 and server 1250 give 250.
   */
  public final long offset;
  public final TimeSource timeSource;

  public ClockSample(long currentTime, long elapsedTime, long offset, TimeSource timeSource) {
    this.currentTime = currentTime;
    this.elapsedTime = elapsedTime;
    this.offset = offset;
    this.timeSource = timeSource;
  }

  @Override
  public java.lang.String toString() {
    // Leaves out timeSource, so samples that differ only in their clock print alike.
    return new StringBuilder().append("ClockSample(currentTime=").append(currentTime).append(", elapsedTime=").append(elapsedTime).append(", offset=").append(offset).append(')').toString();
  }
}
