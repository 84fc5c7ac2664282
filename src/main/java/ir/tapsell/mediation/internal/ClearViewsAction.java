package ir.tapsell.mediation.internal;

import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Removes all child views from a view group. It is meant to run on the UI executor.
 */
public final class ClearViewsAction extends Lambda implements Function0 {
   public final ViewGroup group;

   public ClearViewsAction(ViewGroup group) {
      super(0);
      this.group = group;
   }

   @Override
   public final Object invoke() {
      group.removeAllViews();
      return Unit.INSTANCE;
   }
}
