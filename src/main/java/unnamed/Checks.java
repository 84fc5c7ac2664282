package unnamed;

/**
 * Throw helper that the shrinker outlined from the generated JSON adapters: each method throws a
 * NullPointerException with the given message.
 */
public abstract class Checks {
    /**
     * All three throw the same exception type and differ only by call site.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullValue(String message) {
        throw new NullPointerException(message);
    }
}
