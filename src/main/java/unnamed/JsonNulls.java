package unnamed;

/**
 * Throw helper that the shrinker outlined from the generated JSON adapters: it throws a
 * NullPointerException with the given message.
 */
public abstract class JsonNulls {
    /**
     * Never returns normally, so callers need their own return or throw afterwards.
     */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
