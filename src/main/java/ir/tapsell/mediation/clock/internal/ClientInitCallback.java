/*
 * Kotlin one-argument lambda that runs once the trusted-time client has been created: it stores
 * that client on the given initializer and logs a debug message.
 */
package ir.tapsell.mediation.clock.internal;

import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.time.TrustedTimeClient;
import kotlin.Unit;

public final class ClientInitCallback extends Lambda implements Function1 {
  public ClientInitCallback(TrustedTimeInitializer initializer) {
    super(1);
    this.initializer = initializer;
  }

  @Override
  public Object invoke(Object o) {
    // The cast throws ClassCastException if this is called with anything other than a
    // TrustedTimeClient.
    TrustedTimeClient it = (TrustedTimeClient) o;
    initializer.client = it;
    Tlog.INSTANCE.debug_2v_yJYw(ClockLogTags.TAG, "Trusted-time client sets up successfully.");
    return Unit.INSTANCE;
  }

  public final TrustedTimeInitializer initializer;
}
