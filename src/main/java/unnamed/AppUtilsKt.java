package unnamed;

/**
 * StringBuilder outline that the shrinker made: appends the two strings and returns the text.
 */
public abstract class AppUtilsKt {
    public static String append(StringBuilder builder, String first, String second) {
        // Mutates the passed builder; the returned text includes whatever it held before.
        return builder.append(first).append(second).toString();
    }
}
