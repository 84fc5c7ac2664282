package unnamed;

/**
 * StringBuilder outlines that the shrinker made: buildString gives a builder of the given
 * capacity holding only the text; the others join a number between two pieces of text.
 */
public abstract class StringFormatter {
    public static String buildString(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /**
     * Example: 5, "id=" and ";" give "id=5;".
     */
    public static String wrapValue(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Takes a long and returns the open builder for further appends.
     */
    public static StringBuilder startBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * This mutates the given builder; the builder comes last in the argument order.
     */
    public static String appendAndFinish(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
