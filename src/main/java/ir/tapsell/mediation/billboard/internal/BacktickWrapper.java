/*
 * Turns a string into a backtick-quoted JavaScript template literal, escaping the characters that
 * could end it or start a substitution.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BacktickWrapper extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final BacktickWrapper INSTANCE = new BacktickWrapper();

    public BacktickWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        it.getClass();
        return '`' + escapeTemplateLiteral(it) + '`';
    }

    /**
     * Puts a backslash before every backslash, backtick and dollar sign, so a`b${c} becomes
     * a\`b\${c}.
     */
    private static String escapeTemplateLiteral(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '`' || c == '$') {
                builder.append('\\');
            }
            builder.append(c);
        }
        return builder.toString();
    }
}
