/*
 * Converts between #RRGGBB or #AARRGGBB strings and packed ARGB ints; parse, toHex and format only
 * forward to parseColor and formatColor.
 */
package ir.tapsell.mediation.billboard.internal;

import java.util.Arrays;

import kotlin.text.CharsKt;
import unnamed.LogUtils;
import kotlin.text.StringsKt;

public abstract class ColorUtils {
    public static final int parseColor(String str) {
        // A null string throws NullPointerException; one without a leading '#' is logged and
        // yields 0, transparent black.
        str.getClass();
        if (!StringsKt.startsWith(str, "#", false)) {
            LogUtils.warn("Invalid color format: ".concat(str.length() == 0 ? "''" : str));
            return 0;
        }
        boolean alphaMissing = str.length() == 7;
        if (alphaMissing || str.length() == 9) {
            String substring = str.substring(1);
            CharsKt.checkRadix(16);
            long parseLong = Long.parseLong(substring, 16);
            // Seven characters means no alpha, so opaque alpha is ORed in: #FF0000 becomes
            // 0xFFFF0000; non-hex digits make parseLong throw.
            return (int) (alphaMissing ? parseLong | 0xFF000000 : parseLong);
        }
        String message = "Invalid color length: " + str + " (" + str.length() + ')';
        throw new IllegalStateException(message.toString());
    }

    public static final String formatColor(int i) {
        // Opaque colors print six digits, 0xFFFF0000 giving #ff0000; other alphas print eight,
        // 0x80FF0000 giving #80ff0000.
        if (((i >> 24) & 255) == 255) {
            return String.format("#%06x", Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & i)}, 1));
        }
        return String.format("#%08x", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
    }

    // formatColor under the name Color.toString calls.
    public static final String toHex(int i) {
        return formatColor(i);
    }

    // The names ColorJsonizedAdapter calls.
    public static final int parse(String str) {
        return parseColor(str);
    }

    public static final String format(int i) {
        return formatColor(i);
    }
}
