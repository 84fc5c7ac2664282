package unnamed;

/**
 * Throw helper that the shrinker outlined: l throws an IllegalStateException and o an
 * IllegalArgumentException, each with the given message.
 */
public abstract class uj {
    /**
     * Both methods always throw; neither returns, despite the void type.
     */
    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}
