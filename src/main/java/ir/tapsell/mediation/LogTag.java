/*
 * Holds the seven log tags of the mediation module, each built once at class load by
 * Tag.constructor_impl from a fixed label: Mediator, Adapter, Waterfall, Request, Show, Report or
 * Proxy. Each tag can be read three ways that give the same value: the static field such as
 * mediatorTag, its getter, and the matching T_ constant. INSTANCE is created before any tag.
 */
package ir.tapsell.mediation;

import ir.tapsell.mediation.core.internal.log.Tag;

public final class LogTag {
    public static final LogTag INSTANCE;
    public static final String adapterTag;
    public static final String mediatorTag;
    public static final String proxyTag;
    public static final String reportTag;
    public static final String requestTag;
    public static final String showTag;
    public static final String waterfallTag;

    static {
        LogTag logTag = new LogTag();
        INSTANCE = logTag;
        // These assignments must stay above the T_ initializers at the end of the class; Java runs
        // static initializers top to bottom, so a T_ field placed above this block would copy
        // null.
        mediatorTag = Tag.constructor_impl("Mediator");
        adapterTag = Tag.constructor_impl("Adapter");
        waterfallTag = Tag.constructor_impl("Waterfall");
        requestTag = Tag.constructor_impl("Request");
        showTag = Tag.constructor_impl("Show");
        reportTag = Tag.constructor_impl("Report");
        proxyTag = Tag.constructor_impl("Proxy");
    }

    public final String getT_MEDIATOR_cs9civ0$mediator_flutterRelease() {
        return mediatorTag;
    }

    public final String getT_ADAPTER_cs9civ0$mediator_flutterRelease() {
        return adapterTag;
    }

    public final String getT_WATERFALL_cs9civ0$mediator_flutterRelease() {
        return waterfallTag;
    }

    public final String getT_REQUEST_cs9civ0$mediator_flutterRelease() {
        return requestTag;
    }

    public final String getT_SHOW_cs9civ0() {
        return showTag;
    }

    public final String getT_REPORT_cs9civ0$mediator_flutterRelease() {
        return reportTag;
    }

    public final String getT_PROXY_cs9civ0$mediator_flutterRelease() {
        return proxyTag;
    }

    // The same tags as static names for the Kotlin callers, which read LogTag.T_X; declared after
    // the static block, so they take its values.
    public static final String T_MEDIATOR = mediatorTag;
    public static final String T_ADAPTER = adapterTag;
    public static final String T_WATERFALL = waterfallTag;
    public static final String T_REQUEST = requestTag;
    public static final String T_SHOW = showTag;
    public static final String T_REPORT = reportTag;
    public static final String T_PROXY = proxyTag;
}
