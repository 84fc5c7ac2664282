package ir.tapsell.mediation.billboard.internal;

import unnamed.StringOutlines;

public abstract class ToStringHelper {
    /**
     * The description argument is not used. Only the value and the argument are concatenated.
     */
    public static String describe(int value, String argument, String description) {
        return StringOutlines.concat(value, argument);
    }
}
