/*
 * Text truncation choices, each with a fixed number and the matching TextUtils.TruncateAt value
 * for text views.
 */
package ir.tapsell.mediation.billboard.internal;

import android.text.TextUtils;

import unnamed.KotlinErrors;

public enum TruncateMode {
    START(1),
    END(2),
    MARQUEE(3);

    private final int value;

    TruncateMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final TextUtils.TruncateAt getTruncateAt() {
        switch (this) {
            case END: return TextUtils.TruncateAt.END;
            case START: return TextUtils.TruncateAt.START;
            case MARQUEE: return TextUtils.TruncateAt.MARQUEE;
            // Every constant has a case above, so this branch is not reached.
            default: KotlinErrors.noWhenBranchMatched(); return null;
        }
    }

}
