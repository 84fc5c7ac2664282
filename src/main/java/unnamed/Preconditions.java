package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helper that the shrinker outlined: throwNullValue and fail throw a NullPointerException
 * with the given message; unreachable is the exhaustive when that matched no branch.
 */
public abstract class Preconditions {
    public static void throwNullValue(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
