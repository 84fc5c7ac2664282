/*
 * Supplies a new, separate AdFillCache each time get is called.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;

public final class AdFillCacheFactory implements Factory {
   @Override
   public final Object get() {
      return new AdFillCache();
   }
}
