package unnamed;

/**
 * Throw helper that the shrinker outlined from DelegateFactory: fail throws an
 * IllegalStateException.
 */
public abstract class ErrorThrower {
    /**
     * It throws with no message, so only the stack trace shows where it failed.
     */
    public static void fail() {
        throw new IllegalStateException();
    }
}
