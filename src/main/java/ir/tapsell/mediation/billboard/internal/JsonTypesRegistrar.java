/*
 * Configures a Moshi builder to read and write the billboard's polymorphic JSON. For each base
 * type it adds a runtime adapter factory keyed on the "type" field, which maps a string label to a
 * concrete subtype; it then adds the color adapter factory. Moshi only uses what is added to the
 * builder before build(), so this has to be applied first.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.billboard.ad.ColorJsonizedAdapterFactory;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.draw.Placeholder;
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation;
import ir.tapsell.mediation.billboard.ad.draw.shape.CircleShape;
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape;
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize;
import ir.tapsell.mediation.billboard.ad.draw.timing.HalfPlaybackPosition;
import ir.tapsell.mediation.billboard.ad.draw.timing.QuarterPlaybackPosition;
import ir.tapsell.mediation.billboard.ad.draw.timing.StoppedPosition;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.element.OnClick;
import ir.tapsell.mediation.billboard.ad.event.Event;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.network.model.ElementModel;
import ir.tapsell.mediation.core.utils.common.RuntimeJsonAdapterFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.squareup.moshi.Moshi;
import kotlin.Unit;

public final class JsonTypesRegistrar extends Lambda<Unit> implements Function1<Moshi.Builder, Unit> {
    public static final JsonTypesRegistrar INSTANCE = new JsonTypesRegistrar();

    public JsonTypesRegistrar() {
        super(1);
    }

    @Override
    public final Unit invoke(Moshi.Builder builder) {
        Moshi.Builder receiver = builder;
        // Each of(Base, "type") call names the base type and the JSON field holding the label.
        // Each registerSubtype(X, "LABEL") binds one label value to X. Where a singleton INSTANCE
        // is passed instead of a class, an object instance is registered for that label.
        RuntimeJsonAdapterFactory.Companion companion = RuntimeJsonAdapterFactory.Companion;
        // AdRequest labels come from AdType.name(), so renaming an AdType constant changes the
        // label expected in the JSON. For example, {"type":"BANNER"} selects AdRequest.Banner.
        receiver.add(companion.of(AdRequest.class, "type").registerSubtype(AdRequest.Rewarded.class, AdType.REWARDED.name()).registerSubtype(AdRequest.Interstitial.class, AdType.INTERSTITIAL.name()).registerSubtype(AdRequest.Banner.class, AdType.BANNER.name()).registerSubtype(AdRequest.Native.class, AdType.NATIVE.name()).registerSubtype(AdRequest.PreRoll.class, AdType.PRE_ROLL.name()));
        // For example, {"type":"PERCENTAGE"} selects DimensionSize.Percentage, and "WRAP_CONTENT"
        // selects the WrapContentSize instance.
        receiver.add(companion.of(DimensionSize.class, "type").registerSubtype(DimensionSize.Percentage.class, "PERCENTAGE").registerSubtype(DimensionSize.Exact.class, "EXACT").registerSubtype(WrapContentSize.INSTANCE, "WRAP_CONTENT").registerSubtype(MatchConstraintSize.INSTANCE, "MATCH_CONSTRAINT"));
        // Playback positions use the labels START, QUARTER, HALF, THREE_QUARTER and COMPLETE, each
        // bound to exactly the class or instance given here.
        receiver.add(companion.of(TriggerTime.VideoRelative.PlaybackPosition.class, "type").registerSubtype(TriggerTime.VideoRelative.PlaybackPosition.Start.class, "START").registerSubtype(QuarterPlaybackPosition.INSTANCE, "QUARTER").registerSubtype(HalfPlaybackPosition.INSTANCE, "HALF").registerSubtype(StoppedPosition.INSTANCE, "THREE_QUARTER").registerSubtype(TriggerTime.VideoRelative.PlaybackPosition.Complete.class, "COMPLETE"));
        receiver.add(companion.of(TriggerTime.class, "type").registerSubtype(TriggerTime.Exact.class, "EXACT").registerSubtype(TriggerTime.VideoRelative.class, "VIDEO_PLAYBACK_RELATIVE").registerSubtype(TriggerTime.ElementRelative.class, "ELEMENT_RELATIVE"));
        // Shape labels are capitalised words ("Rounded", "Circle", "AllRounded"), not upper case,
        // so payloads must spell them as written here.
        receiver.add(companion.of(Shape.class, "type").registerSubtype(Shape.Rounded.class, "Rounded").registerSubtype(CircleShape.INSTANCE, "Circle").registerSubtype(Shape.AllRounded.class, "AllRounded"));
        receiver.add(companion.of(Placeholder.class, "type").registerSubtype(Placeholder.Circular.class, "CIRCULAR").registerSubtype(Placeholder.Dots.class, "DOTS").registerSubtype(Placeholder.Icon.class, "ICON"));
        receiver.add(companion.of(Animation.class, "type").registerSubtype(Animation.Rotation.class, "ROTATION").registerSubtype(Animation.Scale.class, "SCALE").registerSubtype(Animation.Translation.class, "TRANSLATION").registerSubtype(Animation.Fade.class, "FADE"));
        // This mapping decides which OnClick subtype a "type" of INTERNAL or EXTERNAL yields.
        receiver.add(companion.of(OnClick.class, "type").registerSubtype(OnClick.Internal.class, "INTERNAL").registerSubtype(OnClick.External.class, "EXTERNAL"));
        // ElementModel labels are also capitalised names; for example, "Webview" selects
        // ElementModel.Webview.
        receiver.add(companion.of(ElementModel.class, "type").registerSubtype(ElementModel.Webview.class, "Webview").registerSubtype(ElementModel.Image.class, "Image").registerSubtype(ElementModel.Button.class, "Button").registerSubtype(ElementModel.DeviceBackButton.class, "DeviceBackButton").registerSubtype(ElementModel.Video.class, "Video").registerSubtype(ElementModel.Icon.class, "Icon").registerSubtype(ElementModel.Rectangle.class, "Rectangle").registerSubtype(ElementModel.Progress.class, "Progress"));
        // Event and Callback share the labels IMPRESSION, FAILURE, CLOSURE and CLICK, but they are
        // separate factories, so a label is resolved by the declared base type. Only Callback adds
        // CUSTOM.
        receiver.add(companion.of(Event.class, "type").registerSubtype(Event.Impression.class, "IMPRESSION").registerSubtype(Event.Failure.class, "FAILURE").registerSubtype(Event.Closure.class, "CLOSURE").registerSubtype(Event.Click.class, "CLICK"));
        receiver.add(companion.of(Callback.class, "type").registerSubtype(Callback.Impression.class, "IMPRESSION").registerSubtype(Callback.Failure.class, "FAILURE").registerSubtype(Callback.Closure.class, "CLOSURE").registerSubtype(Callback.Click.class, "CLICK").registerSubtype(Callback.Custom.class, "CUSTOM"));
        // Added after the polymorphic factories; Moshi consults factories in the order they were
        // added.
        receiver.add(new ColorJsonizedAdapterFactory());
        return Unit.INSTANCE;
    }
}
