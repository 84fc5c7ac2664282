/*
 * Three horizontal alignments, each convertible to the matching Android Gravity constant.
 */
package ir.tapsell.mediation.billboard.internal;

import android.annotation.SuppressLint;
import android.view.Gravity;

import unnamed.KotlinErrors;

public enum Alignment {

    CENTER,
    LEFT,
    RIGHT;

    @SuppressLint("RtlHardcoded")
    public final int getToGravity() {
        int t;
        // Switches on ordinal, so the case numbers follow declaration order, and reordering the
        // constants would swap their gravities; a constant with no case falls to default, which
        // raises the Kotlin no-branch error.
        switch (this.ordinal()) {
            case 0: {
                t = Gravity.CENTER;
                break;
            }

            case 1: {
                t = Gravity.LEFT;
                break;
            }

            case 2: {
                t = Gravity.RIGHT;
                break;
            }

            default: {
                KotlinErrors.noWhenBranchMatched();
                t = 0;
            }
        }

        return t;
    }

}
