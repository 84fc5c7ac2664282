package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helper that the shrinker outlined for an exhaustive when that matched no branch.
 */
public abstract class w41 {
    /**
     * Throws with no message, so callers need a return or throw after it.
     */
    public static void r() {
        throw new NoWhenBranchMatchedException();
    }
}
