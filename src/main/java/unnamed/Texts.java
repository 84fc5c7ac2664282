package unnamed;

/**
 * StringBuilder outline that the shrinker made from the generated JSON adapters' toString: a
 * builder of the given capacity holding only the text.
 */
public abstract class Texts {
    /**
     * A negative capacity throws NegativeArraySizeException; zero is fine because the builder
     * grows.
     */
    public static String build(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
