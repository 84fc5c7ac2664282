package unnamed;

/**
 * Hash outline that the shrinker made from data-class hashCode: one step,
 * (hash + value.hashCode()) * multiplier.
 */
public abstract class HashUtils {
    public static int combine(int hash, int multiplier, Object value) {
        // Example: hash 1, value hash 2 and multiplier 31 give (1 + 2) * 31 = 93.
        return (hash + value.hashCode()) * multiplier;
    }
}
