package unnamed;

/**
 * Throw helper that the shrinker outlined: state throws an IllegalStateException and argument an
 * IllegalArgumentException, each with the given message.
 */
public abstract class ThrowIllegal {
    /**
     * The return type is void, but the method never returns normally; callers may still need a
     * return or throw after the call.
     */
    public static void state(String message) {
        throw new IllegalStateException(message);
    }

    public static void argument(String message) {
        throw new IllegalArgumentException(message);
    }
}
