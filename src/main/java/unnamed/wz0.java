package unnamed;

/**
 * Outlines that the shrinker made: f gives a builder of the given capacity holding only the
 * text, m joins three strings, n appends a number and a closing character and returns the text,
 * and b is one data-class hash step, (hash + value.hashCode()) * multiplier.
 */
public abstract class wz0 {
    public static String f(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String m(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * This mutates the builder: 7 and ']' append "7]" before the text is returned.
     */
    public static String n(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * A null value throws NullPointerException, and int overflow wraps silently.
     */
    public static int b(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
