package unnamed;

/**
 * Throw helper that the shrinker outlined: nullValue throws a NullPointerException with the
 * given message; fail throws an IllegalArgumentException naming the duplicate element.
 */
public abstract class ErrorHelper {
    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    /**
     * The message is the prefix followed by the element's string form, so a null element reads as
     * "null".
     */
    public static void fail(Object element, String prefix) {
        throw new IllegalArgumentException(prefix + element);
    }
}
