package unnamed;

import kotlin.text.StringsKt;

/**
 * String outlines that the shrinker made: builders of a given capacity holding only the text,
 * a join of three strings, appends of a value and a closing character, and toLongOrNull.
 */
public abstract class Strings {
    /**
     * generatedToString and withCapacity behave identically; capacity only presizes the builder.
     */
    public static String generatedToString(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String withCapacity(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /**
     * A null argument appears as "null" in the joined result.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String closeWith(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * Returns null rather than throwing for empty, non-numeric or out-of-range text.
     */
    public static Long toNumberOrNull(String value) {
        return StringsKt.toLongOrNull(value);
    }
}
