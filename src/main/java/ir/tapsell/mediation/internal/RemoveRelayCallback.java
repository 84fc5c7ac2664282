package ir.tapsell.mediation.internal;

import unnamed.LambdaBase;
import unnamed.OneArgFunction;
import unnamed.UnitValue;

/**
 * Wraps a callback so the relay for this ad id is removed before the callback runs.
 */
public final class RemoveRelayCallback extends LambdaBase implements OneArgFunction {
   public final AdShowController controller;
   public final String adId;
   public final LambdaBase callback;

   public RemoveRelayCallback(AdShowController controller, String adId, OneArgFunction callback) {
      super(1);
      this.controller = controller;
      this.adId = adId;
      this.callback = (LambdaBase) callback;
   }

   /**
    * The argument is the timed-out flag; it is passed on to the wrapped callback unchanged.
    */
   @Override
   public final Object invoke(Object o) {
      Boolean isTimedOut = (Boolean) o;
      controller.relays.remove(adId);
      ((OneArgFunction) callback).invoke(isTimedOut);
      return UnitValue.INSTANCE;
   }
}
