package unnamed;

/**
 * Throw helper that the shrinker outlined from the generated JSON adapters: it throws a
 * NullPointerException with the given message.
 */
public abstract class Internal {
    /**
     * Never returns despite the void type; the message becomes the exception's text.
     */
    public static void throwNullValue(String message) {
        throw new NullPointerException(message);
    }
}
