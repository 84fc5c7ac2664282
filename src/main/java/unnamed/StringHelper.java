package unnamed;

/**
 * String outline that the shrinker made: the prefix followed by the number.
 */
public abstract class StringHelper {
    /**
     * The number follows the prefix: 3 and "page " give "page 3".
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
