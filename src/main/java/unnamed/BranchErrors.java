package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helper that the shrinker outlined for an exhaustive when that matched no branch.
 */
public abstract class BranchErrors {
    public static void noBranchMatched() {
        // Always throws; the exception carries no message.
        throw new NoWhenBranchMatchedException();
    }
}
