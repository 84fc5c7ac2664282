/*
 * Holds one shared factory instance that creates AdFillCache objects.
 */
package ir.tapsell.mediation.internal;

public abstract class AdFillCacheModule {
   public static final AdFillCacheFactory factory = new AdFillCacheFactory();
}
