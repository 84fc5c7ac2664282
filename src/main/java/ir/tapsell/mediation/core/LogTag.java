package ir.tapsell.mediation.core;

import ir.tapsell.mediation.core.internal.log.Tag;

/**
 * Log tags of the core areas, each built once through Tag.constructor_impl at class load. Java
 * callers read the getters on INSTANCE; Kotlin callers read the static fields.
 */
public final class LogTag {
    /**
     * Only for Java callers of the instance getters; the tags themselves are static.
     */
    public static final LogTag INSTANCE = new LogTag();
    public static final String T_TAPSELL = Tag.constructor_impl("Tapsell");
    public static final String T_INIT = Tag.constructor_impl("Init");
    /**
     * These are not compile-time constants, so t_UTILS must stay below T_UTILS.
     */
    public static final String T_UTILS = Tag.constructor_impl("Utils");
    public static final String T_TASK = Tag.constructor_impl("Task");
    public static final String T_CONFIG = Tag.constructor_impl("Config");
    // Same tag under the name that Kotlin gives the getT_UTILS getter.
    public static final String t_UTILS = T_UTILS;

    private LogTag() {
    }

    /**
     * Also the logcat tag that the SDK writes under.
     */
    public static String T_TAPSELL() {
        return T_TAPSELL;
    }

    public final String getT_INIT() {
        return T_INIT;
    }

    /**
     * Returns the same tag as getT_INIT.
     */
    public final String getT_INIT_cs9civ0() {
        return T_INIT;
    }

    public final String getT_UTILS_cs9civ0() {
        return T_UTILS;
    }

    public final String getT_TASK_cs9civ0$core_release() {
        return T_TASK;
    }

    public final String getT_CONFIG_cs9civ0() {
        return T_CONFIG;
    }
}
