package unnamed;

/**
 * Outlines that the shrinker made: h appends the value and a closing character and returns the
 * text, b is one data-class hash step, (hash + value) * multiplier, and e puts the number after
 * the text.
 */
public abstract class q41 {
    public static String h(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * Here value is already a hash: 2, 1 and 31 give (1 + 2) * 31 = 93.
     */
    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /**
     * The text comes first: 3 and "n=" give "n=3".
     */
    public static String e(int value, String text) {
        return text + value;
    }
}
