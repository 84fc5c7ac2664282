/*
 * Holds one log tag, built once at class load by Tag.constructor_impl from the label "Flutter" and
 * returned by getT_FLUTTER_cs9civ0.
 */
package ir.tapsell.mediation;

import ir.tapsell.mediation.core.internal.log.Tag;

public final class FLutterConstants$LogTag {
    public static final FLutterConstants$LogTag INSTANCE;
    public static final String flutterTag;

    static {
        FLutterConstants$LogTag flutterLogTag = new FLutterConstants$LogTag();
        INSTANCE = flutterLogTag;
        flutterTag = Tag.constructor_impl("Flutter");
    }

    public final String getT_FLUTTER_cs9civ0() {
        return flutterTag;
    }
}
