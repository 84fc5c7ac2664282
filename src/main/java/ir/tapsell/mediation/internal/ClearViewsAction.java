package ir.tapsell.mediation.internal;

import android.view.ViewGroup;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Removes all child views from a view group. It is meant to run on the UI executor.
 */
public final class ClearViewsAction extends LambdaBase implements NoArgFunction {
   public final ViewGroup group;

   public ClearViewsAction(ViewGroup group) {
      super(0);
      this.group = group;
   }

   @Override
   public final Object invoke() {
      group.removeAllViews();
      return UnitValue.INSTANCE;
   }
}
