package ir.tapsell.mediation.internal;

/**
 * StringBuilder outline that the shrinker made from the generated JSON adapters' toString: a
 * builder of the given capacity holding only the text. The expression argument (the text of
 * Kotlin's not-null check on the result) is not used.
 */
public abstract class StringUtils {
    public static String buildString(int capacity, String text, String expression) {
        // Capacity only presizes the builder, and the result always equals text. A negative
        // capacity throws.
        return new StringBuilder(capacity).append(text).toString();
    }
}
