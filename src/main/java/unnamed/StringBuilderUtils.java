package unnamed;

/**
 * StringBuilder outlines that the shrinker made from data-class toString: each appends the value
 * and the closing character and returns the text.
 */
public abstract class StringBuilderUtils {
    /**
     * This mutates the caller's builder. For example, "Foo(a=", "1" and ')' give "Foo(a=1)".
     */
    public static String appendWithSuffix(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
