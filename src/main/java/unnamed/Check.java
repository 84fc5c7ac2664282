package unnamed;

/**
 * Throw helper that the shrinker outlined from roundToInt: fail throws an
 * IllegalArgumentException with the given message.
 */
public abstract class Check {
    public static void fail(String message) {
        // Always throws; roundToInt fails this way on NaN.
        throw new IllegalArgumentException(message);
    }
}
