/*
 * Keeps one set of log tag strings for the billboard code, each computed a single time during
 * class initialization and never reassigned. Every getter returns its static field unchanged, so a
 * caller gets the same string through a getter or the field.
 */
package ir.tapsell.mediation.billboard;

import ir.tapsell.mediation.core.internal.log.Tag;

/**
 * Log tags of the billboard areas, each built once through Tag.constructor_impl at class load.
 * Java callers read the getters on INSTANCE; Kotlin callers read the static fields.
 */
public final class LogTag {
    /**
     * Created before the tags, but the constructor reads nothing, so field order does not matter
     * for it.
     */
    public static final LogTag INSTANCE = new LogTag();
    public static final String T_BILLBOARD = Tag.constructor_impl("Billboard");
    public static final String T_DRAW = Tag.constructor_impl("Draw");
    public static final String T_ACTIVITY = Tag.constructor_impl("Activity");
    public static final String T_EVENT = Tag.constructor_impl("Event");
    public static final String T_CALLBACK = Tag.constructor_impl("Callback");
    public static final String T_PLAYER = Tag.constructor_impl("Player");
    public static final String T_JAVASCRIPT = Tag.constructor_impl("Javascript");
    public static final String T_WEBVIEW = Tag.constructor_impl("Webview");
    public static final String T_ANIMATOR = Tag.constructor_impl("Animator");
    // The same tags under the names that Kotlin gives the getters.
    public static final String t_BILLBOARD = T_BILLBOARD;
    /**
     * Must stay below T_CALLBACK, because Java rejects a static initializer that reads a later
     * field by its simple name.
     */
    public static final String t_CALLBACK = T_CALLBACK;

    /**
     * Private, so INSTANCE is the only object the getters are called on.
     */
    private LogTag() {
    }

    public final String getT_BILLBOARD_cs9civ0() {
        return T_BILLBOARD;
    }

    /**
     * Like the getters below it, this returns the field computed at class load and builds no new
     * tag.
     */
    public final String getT_DRAW_cs9civ0$billboard_release() {
        return T_DRAW;
    }

    public final String getT_ACTIVITY_cs9civ0$billboard_release() {
        return T_ACTIVITY;
    }

    public final String getT_EVENT_cs9civ0$billboard_release() {
        return T_EVENT;
    }

    public final String getT_CALLBACK_cs9civ0$billboard_release() {
        return T_CALLBACK;
    }

    public final String getT_PLAYER_cs9civ0$billboard_release() {
        return T_PLAYER;
    }

    public final String getT_JAVASCRIPT_cs9civ0$billboard_release() {
        return T_JAVASCRIPT;
    }

    public final String getT_WEBVIEW_cs9civ0$billboard_release() {
        return T_WEBVIEW;
    }

    public final String getT_ANIMATOR_cs9civ0$billboard_release() {
        return T_ANIMATOR;
    }
}
