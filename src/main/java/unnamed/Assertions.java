package unnamed;

/**
 * Throw helper that the shrinker outlined from the generated JSON adapters: fail
 * throws a NullPointerException with the given message.
 */
public abstract class Assertions {
    public static void fail(String message) {
        // Never returns normally; callers can treat the call as the end of their branch.
        throw new NullPointerException(message);
    }
}
