package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helper that the shrinker outlined for an exhaustive when that matched no branch.
 */
public abstract class KotlinErrors {
    /**
     * Throws with no message, so only the stack trace shows which when failed.
     */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
