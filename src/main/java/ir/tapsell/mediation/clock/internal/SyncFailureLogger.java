/*
 * Kotlin no-argument lambda that captures a sync error and the host it came from. When run, it
 * logs a warning under the clock tag with the error and the host attached, marked so it is not
 * reported to Sentry.
 */
package ir.tapsell.mediation.clock.internal;

import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SyncFailureLogger extends Lambda implements Function0 {
  public SyncFailureLogger(Throwable error, java.lang.String host) {
    super(0);
    this.error = error;
    this.host = host;
  }

  @Override
  public Object invoke() {
    Tlog.INSTANCE.getWarn()
            .message("Synchronization was failed")
            .withTag_0xdHFXY(ClockLogTags.TAG)
            .withError(error)
            .withData("host", host)
            .doNotReportToSentry()
            .log();
    return Unit.INSTANCE;
  }

  public final Throwable error;
  public final java.lang.String host;
}
