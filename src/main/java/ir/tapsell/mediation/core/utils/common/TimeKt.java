/*
 * Factory helpers that wrap a number in a Time with a fixed unit. now reads the wall clock as
 * milliseconds since the epoch.
 */
package ir.tapsell.mediation.core.utils.common;

import java.util.concurrent.TimeUnit;

public final class TimeKt {
   public static final long nowMillis() {
      return System.currentTimeMillis();
   }

   public static final Time now() {
      return new Time(nowMillis(), TimeUnit.MILLISECONDS);
   }

   public static final Time millis(long value) {
      return new Time(value, TimeUnit.MILLISECONDS);
   }

   public static final Time seconds(long value) {
      return new Time(value, TimeUnit.SECONDS);
   }

   public static final Time minutes(long value) {
      return new Time(value, TimeUnit.MINUTES);
   }

   public static final Time hours(long value) {
      return new Time(value, TimeUnit.HOURS);
   }

   public static final Time days(long value) {
      return new Time(value, TimeUnit.DAYS);
   }

   public static final Time secondsExponentialBackoff(int base, int exponent) {
      // The Math.pow result is truncated to whole seconds: base 2 with exponent 3 gives 8 seconds.
      // Results too large for a long saturate at Long.MAX_VALUE through the cast.
      return new Time((long) Math.pow(base, exponent), TimeUnit.SECONDS);
   }
}
