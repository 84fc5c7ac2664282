package unnamed;

/**
 * StringBuilder outlines that the shrinker made: appendAndBuild appends the number and the
 * closing character and returns the text; concat gives a builder of the given capacity holding
 * only the text.
 */
public abstract class StringOutlines {
    /**
     * The int is appended as decimal text, so 42 and ')' add "42)".
     */
    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * A negative capacity throws NegativeArraySizeException.
     */
    public static String concat(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
