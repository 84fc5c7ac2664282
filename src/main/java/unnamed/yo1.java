package unnamed;

/**
 * Throw helper that the shrinker outlined from the generated JSON adapters: n throws a
 * NullPointerException with the given message.
 */
public abstract class yo1 {
    /**
     * Never returns normally; the message becomes the exception text.
     */
    public static void n(String message) {
        throw new NullPointerException(message);
    }
}
