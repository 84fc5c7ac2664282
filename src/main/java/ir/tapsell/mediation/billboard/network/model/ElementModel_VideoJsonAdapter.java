/*
 * Converts a video element between its JSON object form and ElementModel.Video, using Moshi
 * adapters built once in the constructor for each property type. fromJson reads keys in any order
 * and matches each one by its index in the options table. It rejects an explicit null on every
 * property except hideTime, shutterBackgroundColor and placeholder, and it clears a mask bit for
 * each of the four defaulted properties it sees. When all four were seen it calls the public
 * constructor; otherwise it calls a defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson writes every property in a fixed order, and sneakyThrow lets fromJson
 * pass any failure on unwrapped.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.Color;
import ir.tapsell.mediation.billboard.ad.draw.Placeholder;
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation;
import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.size.MediaSize;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility;
import ir.tapsell.mediation.billboard.ad.element.OnClick;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;
import ir.tapsell.mediation.billboard.internal.NullableWriter;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class ElementModel_VideoJsonAdapter extends JsonAdapter<ElementModel.Video> {
    public final JsonAdapter<List<Animation>> appearAnimationsAdapter;
    public final JsonAdapter<TriggerTime> appearTimeAdapter;
    /**
     * One Boolean adapter is shared by mandatory, keepShutterOnVideoRender and
     * keepContentOnPlayerReset, because all three have the same type.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Caches the reflective constructor after its first lookup. The field is volatile, so a stored
     * value is seen by other threads. If two threads race on the first lookup, each stores an
     * equivalent Constructor, and either one works.
     */
    public volatile Constructor<ElementModel.Video> constructorRef;
    public final JsonAdapter<TriggerTime> hideTimeAdapter;
    public final JsonAdapter<OnClick> onClickAdapter;
    /**
     * The position of each name here is the case number in fromJson. For the defaulted properties
     * it also equals the mask bit and the constructor parameter position, so reordering names
     * means renumbering all three.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Placeholder> placeholderAdapter;
    public final JsonAdapter<Position> positionAdapter;
    public final JsonAdapter<Color.Jsonized> shutterColorAdapter;
    public final JsonAdapter<MediaSize> sizeAdapter;
    /**
     * Shared by tag and url, since both are plain strings.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Visibility> visibilityAdapter;

    public ElementModel_VideoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("tag", "position", "visibility", "appearTime", "hideTime", "mandatory", "onClick", "appearAnimations", "size", "shutterBackgroundColor", "keepShutterOnVideoRender", "keepContentOnPlayerReset", "url", "placeholder");
        this.stringAdapter = AdapterFactory.create(moshi, String.class, "tag", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"tag\")");
        this.positionAdapter = AdapterFactory.create(moshi, Position.class, "position", "moshi.adapter(Position::\u2026  emptySet(), \"position\")");
        this.visibilityAdapter = AdapterFactory.create(moshi, Visibility.class, "visibility", "moshi.adapter(Visibility\u2026emptySet(), \"visibility\")");
        this.appearTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "appearTime", "moshi.adapter(TriggerTim\u2026emptySet(), \"appearTime\")");
        this.hideTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "hideTime", "moshi.adapter(TriggerTim\u2026, emptySet(), \"hideTime\")");
        this.booleanAdapter = AdapterFactory.create(moshi, boolean.class, "mandatory", "moshi.adapter(Boolean::c\u2026Set(),\n      \"mandatory\")");
        this.onClickAdapter = AdapterFactory.create(moshi, OnClick.class, "onClick", "moshi.adapter(OnClick::c\u2026tySet(),\n      \"onClick\")");
        // A list needs a parameterized type, so this adapter is requested from Moshi directly as
        // List<Animation> with an empty annotation set, not through AdapterFactory.
        this.appearAnimationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Animation.class), EmptySet.INSTANCE, "appearAnimations");
        this.sizeAdapter = AdapterFactory.create(moshi, MediaSize.class, "size", "moshi.adapter(MediaSize:\u2026      emptySet(), \"size\")");
        this.shutterColorAdapter = AdapterFactory.create(moshi, Color.Jsonized.class, "shutterBackgroundColor", "moshi.adapter(Color.Json\u2026\"shutterBackgroundColor\")");
        this.placeholderAdapter = AdapterFactory.create(moshi, Placeholder.class, "placeholder", "moshi.adapter(Placeholde\u2026mptySet(), \"placeholder\")");
    }

    @Override
    public final ElementModel.Video fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // The mask starts with every bit set, and reading a defaulted property clears its bit.
            // A bit still set later tells the constructor to use that parameter's default. For
            // example, reading only appearAnimations leaves -1 & -129 = -129, which is bit 7
            // cleared.
            int mask = -1;
            // Both keep flags start as FALSE rather than null, so they can be unboxed into
            // primitive boolean parameters even when absent. On the reflective path their set bits
            // make the constructor use its own defaults instead.
            Boolean keepShutterOnVideoRender = Boolean.FALSE;
            Boolean keepContentOnPlayerReset = keepShutterOnVideoRender;
            // Boxed, so that null can mean the key was never seen; this is checked after the loop.
            Boolean mandatory = null;
            String tag = null;
            Position position = null;
            Visibility visibility = null;
            TriggerTime appearTime = null;
            TriggerTime hideTime = null;
            OnClick onClick = null;
            List<Animation> appearAnimations = null;
            String url = null;
            MediaSize mediaSize = null;
            Color.Jsonized shutterBackgroundColor = null;
            Placeholder placeholder = null;
            while (reader.hasNext()) {
                // selectName returns the index of the matching name in options, or -1 for a name
                // that is not in the table.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // An unknown key is skipped together with its value, so the reader lands
                        // on the next name.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        tag = this.stringAdapter.fromJson(reader);
                        // A key given with JSON null fails at once through unexpectedNull. An
                        // absent key fails later through missingProperty. A repeated key simply
                        // overwrites the earlier value.
                        if (tag == null) {
                            throw Util.unexpectedNull("tag", "tag", reader);
                        }
                        break;
                    case 1:
                        position = this.positionAdapter.fromJson(reader);
                        if (position == null) {
                            throw Util.unexpectedNull("position", "position", reader);
                        }
                        break;
                    case 2:
                        visibility = this.visibilityAdapter.fromJson(reader);
                        if (visibility == null) {
                            throw Util.unexpectedNull("visibility", "visibility", reader);
                        }
                        break;
                    case 3:
                        appearTime = this.appearTimeAdapter.fromJson(reader);
                        if (appearTime == null) {
                            throw Util.unexpectedNull("appearTime", "appearTime", reader);
                        }
                        break;
                    case 4:
                        // hideTime accepts null and has no mask bit, so an absent key and a null
                        // value both leave it null.
                        hideTime = this.hideTimeAdapter.fromJson(reader);
                        break;
                    case 5:
                        mandatory = this.booleanAdapter.fromJson(reader);
                        if (mandatory == null) {
                            throw Util.unexpectedNull("mandatory", "mandatory", reader);
                        }
                        break;
                    case 6:
                        onClick = this.onClickAdapter.fromJson(reader);
                        if (onClick == null) {
                            throw Util.unexpectedNull("onClick", "onClick", reader);
                        }
                        break;
                    case 7:
                        appearAnimations = (List) this.appearAnimationsAdapter.fromJson(reader);
                        if (appearAnimations != null) {
                            // -129 is ~128 and clears bit 7, but only for a non-null list; an
                            // explicit null throws instead.
                            mask &= -129;
                            break;
                        } else {
                            throw Util.unexpectedNull("appearAnimations", "appearAnimations", reader);
                        }
                    case 8:
                        mediaSize = this.sizeAdapter.fromJson(reader);
                        if (mediaSize == null) {
                            throw Util.unexpectedNull("size", "size", reader);
                        }
                        break;
                    case 9:
                        // shutterBackgroundColor accepts null and clears no bit, so when it is
                        // absent, null reaches either constructor.
                        shutterBackgroundColor = this.shutterColorAdapter.fromJson(reader);
                        break;
                    case 10:
                        keepShutterOnVideoRender = this.booleanAdapter.fromJson(reader);
                        if (keepShutterOnVideoRender == null) {
                            throw Util.unexpectedNull("keepShutterOnVideoRender", "keepShutterOnVideoRender", reader);
                        }
                        // -1025 is ~1024 and clears bit 10, after the null check has passed.
                        mask &= -1025;
                        break;
                    case 11:
                        keepContentOnPlayerReset = this.booleanAdapter.fromJson(reader);
                        if (keepContentOnPlayerReset == null) {
                            throw Util.unexpectedNull("keepContentOnPlayerReset", "keepContentOnPlayerReset", reader);
                        }
                        // -2049 is ~2048 and clears bit 11.
                        mask &= -2049;
                        break;
                    case 12:
                        url = this.stringAdapter.fromJson(reader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                        break;
                    case 13:
                        placeholder = this.placeholderAdapter.fromJson(reader);
                        // -8193 is ~8192 and clears bit 13 even when the value read is null. An
                        // explicit null is therefore passed on as null, while an absent key leaves
                        // the default to the constructor.
                        mask &= -8193;
                        break;
                }
            }
            reader.endObject();
            // Every property with a default value was present, so the plain constructor can be used.
            if (mask == -11393) {
                // -11393 is -1 with bits 7, 10, 11 and 13 cleared (128 + 1024 + 2048 + 8192 =
                // 11392). Required properties are checked in declaration order, so the first
                // absent one is the one reported.
                if (tag == null) {
                    throw Util.missingProperty("tag", "tag", reader);
                } else if (position == null) {
                    throw Util.missingProperty("position", "position", reader);
                } else if (visibility == null) {
                    throw Util.missingProperty("visibility", "visibility", reader);
                } else if (appearTime == null) {
                    throw Util.missingProperty("appearTime", "appearTime", reader);
                } else if (mandatory == null) {
                    throw Util.missingProperty("mandatory", "mandatory", reader);
                } else if (onClick == null) {
                    throw Util.missingProperty("onClick", "onClick", reader);
                } else if (mediaSize == null) {
                    throw Util.missingProperty("size", "size", reader);
                } else if (url != null) {
                    // The plain constructor takes primitive booleans. The unboxing cannot hit
                    // null, because mandatory was checked above and both keep flags start as
                    // FALSE.
                    return new ElementModel.Video(tag, position, visibility, appearTime, hideTime, mandatory.booleanValue(), onClick, appearAnimations, mediaSize, shutterBackgroundColor, keepShutterOnVideoRender.booleanValue(), keepContentOnPlayerReset.booleanValue(), url, placeholder);
                } else {
                    throw Util.missingProperty("url", "url", reader);
                }
            } else {
                // The volatile field is read once into a local, so the check and the use see the
                // same value.
                Constructor<ElementModel.Video> constructor = this.constructorRef;
                if (constructor == null) {
                    // The types are the 14 property types, then an int mask, then the marker type.
                    // getDeclaredConstructor throws NoSuchMethodException if they do not match
                    // exactly, and that exception leaves through the catch below.
                    constructor = ElementModel.Video.class.getDeclaredConstructor(String.class, Position.class, Visibility.class, TriggerTime.class, TriggerTime.class, Boolean.TYPE, OnClick.class, List.class, MediaSize.class, Color.Jsonized.class, Boolean.TYPE, Boolean.TYPE, String.class, Placeholder.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // 16 slots: the 14 properties, the mask at index 14 and the marker at index 15.
                Object[] args = new Object[16];
                if (tag == null) {
                    throw Util.missingProperty("tag", "tag", reader);
                }
                args[0] = tag;
                if (position == null) {
                    throw Util.missingProperty("position", "position", reader);
                }
                args[1] = position;
                if (visibility == null) {
                    throw Util.missingProperty("visibility", "visibility", reader);
                }
                args[2] = visibility;
                if (appearTime == null) {
                    throw Util.missingProperty("appearTime", "appearTime", reader);
                }
                args[3] = appearTime;
                // hideTime is nullable and is copied without a check.
                args[4] = hideTime;
                if (mandatory == null) {
                    throw Util.missingProperty("mandatory", "mandatory", reader);
                }
                args[5] = mandatory;
                if (onClick == null) {
                    throw Util.missingProperty("onClick", "onClick", reader);
                }
                args[6] = onClick;
                args[7] = appearAnimations;
                if (mediaSize == null) {
                    throw Util.missingProperty("size", "size", reader);
                }
                args[8] = mediaSize;
                args[9] = shutterBackgroundColor;
                // The keep flags are copied even when their bit is still set; in that case the
                // constructor ignores these values.
                args[10] = keepShutterOnVideoRender;
                args[11] = keepContentOnPlayerReset;
                if (url == null) {
                    throw Util.missingProperty("url", "url", reader);
                }
                args[12] = url;
                args[13] = placeholder;
                // If only keepShutterOnVideoRender is absent, the mask is -1 with bits 7, 11 and
                // 13 cleared, which is -10369. Bit 10 stays set, so that parameter takes its
                // default.
                args[14] = Integer.valueOf(mask);
                // The marker parameter is always passed as null.
                args[15] = null;
                // An exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException and is rethrown in that wrapped form.
                ElementModel.Video newInstance = constructor.newInstance(args);
                return newInstance;
            }
        } catch (Throwable thrown) {
            // Every failure, including JsonDataException from Util and checked reflection
            // exceptions, is rethrown as-is even though only IOException is declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, ElementModel.Video video) throws IOException {
        // A null value is never written as JSON null; it goes to Errors.fail instead.
        if (video != null) {
            writer.beginObject();
            writer.name("tag");
            this.stringAdapter.toJson(writer, video.tag);
            writer.name("position");
            this.positionAdapter.toJson(writer, video.position);
            writer.name("visibility");
            this.visibilityAdapter.toJson(writer, video.visibility);
            writer.name("appearTime");
            this.appearTimeAdapter.toJson(writer, video.appearTime);
            writer.name("hideTime");
            this.hideTimeAdapter.toJson(writer, video.hideTime);
            writer.name("mandatory");
            // No writer.name("onClick") appears before the onClick value. That name is passed to
            // NullableWriter.write as its last argument instead.
            NullableWriter.write(video.mandatory, this.booleanAdapter, writer, "onClick");
            this.onClickAdapter.toJson(writer, video.onClick);
            writer.name("appearAnimations");
            this.appearAnimationsAdapter.toJson(writer, video.appearAnimations);
            writer.name("size");
            this.sizeAdapter.toJson(writer, video.mediaSize);
            writer.name("shutterBackgroundColor");
            this.shutterColorAdapter.toJson(writer, video.shutterBackgroundColor);
            writer.name("keepShutterOnVideoRender");
            // As above, the next key names, keepContentOnPlayerReset and then url, are passed as
            // the last arguments of these two calls rather than written with writer.name.
            NullableWriter.write(video.keepShutterOnVideoRender, this.booleanAdapter, writer, "keepContentOnPlayerReset");
            NullableWriter.write(video.keepContentOnPlayerReset, this.booleanAdapter, writer, "url");
            this.stringAdapter.toJson(writer, video.url);
            writer.name("placeholder");
            this.placeholderAdapter.toJson(writer, video.placeholder);
            writer.endObject();
            return;
        }
        Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 40 is the length of the label "GeneratedJsonAdapter(ElementModel.Video)".
        String sb = ToStringHelper.build(40, "GeneratedJsonAdapter(ElementModel.Video)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }

    // Rethrows checked exceptions from the reader and from reflection without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original Throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }
}
