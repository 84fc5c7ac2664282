/*
 * Wraps a callback so that, when invoked with a Boolean timeout flag, it first drops the ad's
 * entry from the controller's relays and then passes the same flag on to the wrapped callback.
 */
package ir.tapsell.mediation.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RemoveRelayCallback extends Lambda implements Function1 {
   public final AdShowController controller;
   public final String adId;
   public final Lambda callback;

   public RemoveRelayCallback(AdShowController controller, String adId, Function1 callback) {
      super(1);
      this.controller = controller;
      this.adId = adId;
      // The callback must be a Lambda subclass, or this cast throws ClassCastException.
      this.callback = (Lambda) callback;
   }

   @Override
   public final Object invoke(Object o) {
      Boolean isTimedOut = (Boolean) o;
      controller.relays.remove(adId);
      ((Function1) callback).invoke(isTimedOut);
      return Unit.INSTANCE;
   }
}
