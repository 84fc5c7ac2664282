/*
 * Passes its first two arguments to Strings.withCapacity and returns the result.
 */
package ir.tapsell.mediation.internal;

import unnamed.Strings;

public abstract class StringFormatter {
    public static String format(int i, String message, String availableAdapters) {
        return Strings.withCapacity(i, message);
    }
}
