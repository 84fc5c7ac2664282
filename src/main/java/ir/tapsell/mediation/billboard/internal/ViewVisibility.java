/*
 * Maps the three visibility values onto the Android View constants: VISIBLE to 0, INVISIBLE to 4
 * and GONE to 8.
 */
package ir.tapsell.mediation.billboard.internal;

import unnamed.KotlinErrors;

public enum ViewVisibility {
    GONE, INVISIBLE, VISIBLE;
    public static final ViewVisibilityCompanion Companion = new ViewVisibilityCompanion();

    public final int toViewVisibility() {
        switch (this) {
            case VISIBLE: return 0;
            case INVISIBLE: return 4;
            case GONE: return 8;
            // Unreachable for the three declared values; it is only a guard for an unmatched case.
            default: KotlinErrors.noWhenBranchMatched(); return 0;
        }
    }


}
