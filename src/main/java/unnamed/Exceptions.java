package unnamed;

/**
 * Throw helper that the shrinker outlined from the generated JSON adapters: it throws a
 * NullPointerException with the given message.
 */
public abstract class Exceptions {
    /**
     * Never returns, so Java callers still need a return or throw after it.
     */
    public static void throwNullPointerException(String message) {
        throw new NullPointerException(message);
    }
}
