/*
 * Registers polymorphic JSON adapters on a Moshi builder, so sealed ad, waterfall and report types
 * are told apart by a label field. invoke receives the builder and adds one
 * RuntimeJsonAdapterFactory per base type, each mapping a label value in the named field to a
 * subtype, then returns Unit. The object holds no state, so the single INSTANCE can configure any
 * number of builders.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.core.utils.common.RuntimeJsonAdapterFactory;
import ir.tapsell.mediation.network.model.RawAdNetworkAdConfig;
import ir.tapsell.mediation.network.model.WaterfallResponse;
import ir.tapsell.mediation.report.Report;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function1;

public final class JsonAdapterConfigurator extends Lambda implements Function1 {

    /**
     * The class has no fields, so this one shared instance is reused wherever the configurator is
     * needed.
     */
    public static final JsonAdapterConfigurator INSTANCE = new JsonAdapterConfigurator();

    /** The name the mediator initializer hands the configurator to TapsellMoshi.enhance by. */
    public static final JsonAdapterConfigurator adapters = INSTANCE;

    public JsonAdapterConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Moshi.Builder; any other type throws ClassCastException.
        Moshi.Builder moshiBuilder = (Moshi.Builder) o;
        RuntimeJsonAdapterFactory.Companion factory = RuntimeJsonAdapterFactory.Companion;
        // All AdOptions subtypes except Native are registered as singleton instances rather than
        // classes. This is the only factory here with registerDefaultSubtype, which names
        // DefaultAdOptions as the fallback.
        moshiBuilder.add(factory.of(AdOptions.class, "jsonType").registerSubtype(AdOptions.Rewarded.INSTANCE, "REWARDED").registerSubtype(AdOptions.Interstitial.INSTANCE, "INTERSTITIAL")
                .registerSubtype(AdOptions.AppOpen.INSTANCE, "APP_OPEN")
                .registerSubtype(AdOptions.Banner.INSTANCE, "BANNER").registerSubtype(AdOptions.Native.class, "NATIVE").registerSubtype(AdOptions.PreRoll.INSTANCE, "PRE_ROLL").registerDefaultSubtype(DefaultAdOptions.INSTANCE));
        // Uses the same six labels as AdOptions, all registered as classes and with no default
        // subtype.
        moshiBuilder.add(factory.of(AdNetworkAdConfig.class, "jsonType").registerSubtype(AdNetworkAdConfig.Rewarded.class, "REWARDED").registerSubtype(AdNetworkAdConfig.Interstitial.class, "INTERSTITIAL")
                .registerSubtype(AdNetworkAdConfig.AppOpen.class, "APP_OPEN")
                .registerSubtype(AdNetworkAdConfig.Banner.class, "BANNER").registerSubtype(AdNetworkAdConfig.Native.class, "NATIVE").registerSubtype(AdNetworkAdConfig.PreRoll.class, "PRE_ROLL"));
        // Mirrors the AdNetworkAdConfig labels one for one, so both forms use the same label for
        // the same ad type.
        moshiBuilder.add(factory.of(RawAdNetworkAdConfig.class, "jsonType").registerSubtype(RawAdNetworkAdConfig.Rewarded.class, "REWARDED").registerSubtype(RawAdNetworkAdConfig.Interstitial.class, "INTERSTITIAL")
                .registerSubtype(RawAdNetworkAdConfig.AppOpen.class, "APP_OPEN")
                .registerSubtype(RawAdNetworkAdConfig.Banner.class, "BANNER").registerSubtype(RawAdNetworkAdConfig.Native.class, "NATIVE").registerSubtype(RawAdNetworkAdConfig.PreRoll.class, "PRE_ROLL"));
        // Waterfall responses use adType as the label field and have no APP_OPEN label, unlike the
        // three config factories above.
        moshiBuilder.add(factory.of(WaterfallResponse.class, "adType").registerSubtype(WaterfallResponse.Rewarded.class, "REWARDED").registerSubtype(WaterfallResponse.Interstitial.class, "INTERSTITIAL").registerSubtype(WaterfallResponse.Banner.class, "BANNER").registerSubtype(WaterfallResponse.Native.class, "NATIVE").registerSubtype(WaterfallResponse.PreRoll.class, "PRE_ROLL"));
        // Report.Impression is also registered under IMPRESSION in the next factory, so an
        // impression is told apart twice: by type among reports and by state among impression
        // states.
        moshiBuilder.add(factory.of(Report.Impression.class, "state").registerSubtype(Report.Impression.Initial.class, "INITIAL").registerSubtype(Report.Impression.Verified.class, "VERIFIED").registerSubtype(Report.Impression.Failed.class, "FAILED").registerSubtype(Report.Impression.Closed.class, "CLOSED").registerSubtype(Report.Impression.Clicked.class, "CLICKED").registerSubtype(Report.Impression.Rewarded.class, "REWARDED"));
        // Reports are labelled by a type field; REVENUE and REFILL have no second level like
        // impressions.
        moshiBuilder.add(factory.of(Report.class, "type").registerSubtype(Report.Fill.class, "FILL").registerSubtype(Report.Refill.class, "REFILL").registerSubtype(Report.Impression.class, "IMPRESSION").registerSubtype(Report.Revenue.class, "REVENUE"));
        return Unit.INSTANCE;
    }
}
