/*
 * Null-tolerant lowercasing that uses Locale.US, so the result doesn't vary with the device's
 * default locale.
 */
package ir.tapsell.mediation.core.utils.common;

import java.util.Locale;

public final class UtilsKt {
   public static final String toLowerCase(String value) {
      if (value != null) {
         Locale locale = Locale.US;
         value = value.toLowerCase(locale);
      }

      return value;
   }
}
