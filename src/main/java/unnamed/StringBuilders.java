package unnamed;

/**
 * StringBuilder outlines that the shrinker made: appendAndClose and finish append the value and
 * the closing character and return the text; concat starts a builder with the two strings.
 */
public abstract class StringBuilders {
    /**
     * Both methods change the builder that is passed in before returning its text.
     */
    public static String appendAndClose(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * Returns the builder, not a String, so callers can keep appending to it.
     */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
