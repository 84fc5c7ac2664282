/*
 * Static helpers that build a string from an int and a string through StringOutlines.concat.
 */
package ir.tapsell.mediation.billboard.internal;

import unnamed.StringOutlines;

public abstract class ToStringHelper {
    public static String describe(int value, String argument, String description) {
        // Only value and argument reach concat, so the same pair always gives the same text.
        return StringOutlines.concat(value, argument);
    }

    // The same outline under the names the generated adapters call.
    public static String build(int value, String argument, String description) {
        // Returns exactly what describe returns for the same arguments.
        return describe(value, argument, description);
    }

    public static String format(int value, String argument, String description) {
        return describe(value, argument, description);
    }

    public static String buildString(int value, String argument, String description) {
        return describe(value, argument, description);
    }
}
