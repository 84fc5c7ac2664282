/*
 * Maps a web-view element between a JSON object and ElementModel.Webview through per-type Moshi
 * adapters created once in the constructor. fromJson matches keys by their index in options and
 * fails on an explicit null for every property except hideTime. It records in a mask whether
 * appearAnimations, the only defaulted property, was read. With that key present it builds the
 * object through the public constructor; without it, through a reflectively found defaults-aware
 * constructor cached in constructorRef. toJson emits all twelve properties in a fixed order, and
 * sneakyThrow lets fromJson pass on any exception unwrapped.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.draw.animation.Animation;
import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.size.Size;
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

public final class ElementModel_WebviewJsonAdapter extends JsonAdapter<ElementModel.Webview> {
    public final JsonAdapter<List<Animation>> appearAnimationsAdapter;
    public final JsonAdapter<TriggerTime> appearTimeAdapter;
    /**
     * One Boolean adapter is used for mandatory, the only boolean property here.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<ElementModel.Webview.ContentType> contentTypeAdapter;
    /**
     * Holds the reflective constructor after its first lookup. Because it is volatile, other
     * threads see the stored value. Concurrent first calls may each look it up, but they store
     * equivalent objects.
     */
    public volatile Constructor<ElementModel.Webview> constructorRef;
    public final JsonAdapter<TriggerTime> hideTimeAdapter;
    public final JsonAdapter<OnClick> onClickAdapter;
    /**
     * Here size sits at index 1, unlike the video adapter, and the case numbers in fromJson follow
     * this order. appearAnimations at index 8 also gives the mask bit and the constructor
     * parameter position.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Position> positionAdapter;
    public final JsonAdapter<Size> sizeAdapter;
    /**
     * Shared by tag, loadUrl and loadContent, all of which are plain strings.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Visibility> visibilityAdapter;

    public ElementModel_WebviewJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("tag", "size", "position", "visibility", "appearTime", "hideTime", "mandatory", "onClick", "appearAnimations", "loadUrl", "loadContent", "contentType");
        this.stringAdapter = AdapterFactory.create(moshi, String.class, "tag", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"tag\")");
        this.sizeAdapter = AdapterFactory.create(moshi, Size.class, "size", "moshi.adapter(Size::clas\u2026java, emptySet(), \"size\")");
        this.positionAdapter = AdapterFactory.create(moshi, Position.class, "position", "moshi.adapter(Position::\u2026  emptySet(), \"position\")");
        this.visibilityAdapter = AdapterFactory.create(moshi, Visibility.class, "visibility", "moshi.adapter(Visibility\u2026emptySet(), \"visibility\")");
        this.appearTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "appearTime", "moshi.adapter(TriggerTim\u2026emptySet(), \"appearTime\")");
        this.hideTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "hideTime", "moshi.adapter(TriggerTim\u2026, emptySet(), \"hideTime\")");
        this.booleanAdapter = AdapterFactory.create(moshi, boolean.class, "mandatory", "moshi.adapter(Boolean::c\u2026Set(),\n      \"mandatory\")");
        this.onClickAdapter = AdapterFactory.create(moshi, OnClick.class, "onClick", "moshi.adapter(OnClick::c\u2026tySet(),\n      \"onClick\")");
        // List<Animation> needs a parameterized type, so this adapter comes straight from Moshi
        // with no annotations.
        this.appearAnimationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Animation.class), EmptySet.INSTANCE, "appearAnimations");
        this.contentTypeAdapter = AdapterFactory.create(moshi, ElementModel.Webview.ContentType.class, "contentType", "moshi.adapter(ElementMod\u2026mptySet(), \"contentType\")");
    }

    @Override
    public final ElementModel.Webview fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Only bit 8 is ever cleared, so after the loop the mask is either -1
            // (appearAnimations absent) or -257 (appearAnimations present).
            int mask = -1;
            String tag = null;
            Size size = null;
            Position position = null;
            Visibility visibility = null;
            TriggerTime appearTime = null;
            TriggerTime hideTime = null;
            // Boxed, so that null means not seen until the check after the loop.
            Boolean mandatory = null;
            OnClick onClick = null;
            List<Animation> appearAnimations = null;
            String loadUrl = null;
            String loadContent = null;
            ElementModel.Webview.ContentType contentType = null;
            while (reader.hasNext()) {
                // selectName gives the index of the name in options, or -1 when the name is not
                // listed.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // An unlisted key is consumed along with its value, keeping the reader
                        // positioned on the next name.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        tag = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null fails here through unexpectedNull. An absent key
                        // is caught after the loop through missingProperty. If a key repeats, the
                        // last value wins.
                        if (tag == null) {
                            throw Util.unexpectedNull("tag", "tag", reader);
                        }
                        break;
                    case 1:
                        size = this.sizeAdapter.fromJson(reader);
                        if (size == null) {
                            throw Util.unexpectedNull("size", "size", reader);
                        }
                        break;
                    case 2:
                        position = this.positionAdapter.fromJson(reader);
                        if (position == null) {
                            throw Util.unexpectedNull("position", "position", reader);
                        }
                        break;
                    case 3:
                        visibility = this.visibilityAdapter.fromJson(reader);
                        if (visibility == null) {
                            throw Util.unexpectedNull("visibility", "visibility", reader);
                        }
                        break;
                    case 4:
                        appearTime = this.appearTimeAdapter.fromJson(reader);
                        if (appearTime == null) {
                            throw Util.unexpectedNull("appearTime", "appearTime", reader);
                        }
                        break;
                    case 5:
                        // The only property that accepts null; it has no mask bit, so absent and
                        // null both end as null.
                        hideTime = this.hideTimeAdapter.fromJson(reader);
                        break;
                    case 6:
                        mandatory = this.booleanAdapter.fromJson(reader);
                        if (mandatory == null) {
                            throw Util.unexpectedNull("mandatory", "mandatory", reader);
                        }
                        break;
                    case 7:
                        onClick = this.onClickAdapter.fromJson(reader);
                        // onClick must be non-null, and a null value throws.
                        if (onClick != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("onClick", "onClick", reader);
                        }
                    case 8:
                        appearAnimations = (List) this.appearAnimationsAdapter.fromJson(reader);
                        if (appearAnimations != null) {
                            // -257 is -1 with bit 8 cleared (~256). Assigning it gives the same
                            // result as clearing the bit only because the mask starts at -1 and no
                            // other case changes it.
                            mask = -257;
                            break;
                        } else {
                            throw Util.unexpectedNull("appearAnimations", "appearAnimations", reader);
                        }
                    case 9:
                        // loadUrl and loadContent are both required and non-null, so both keys
                        // must appear.
                        loadUrl = this.stringAdapter.fromJson(reader);
                        if (loadUrl == null) {
                            throw Util.unexpectedNull("loadUrl", "loadUrl", reader);
                        }
                        break;
                    case 10:
                        loadContent = this.stringAdapter.fromJson(reader);
                        if (loadContent == null) {
                            throw Util.unexpectedNull("loadContent", "loadContent", reader);
                        }
                        break;
                    case 11:
                        contentType = this.contentTypeAdapter.fromJson(reader);
                        if (contentType == null) {
                            throw Util.unexpectedNull("contentType", "contentType", reader);
                        }
                        break;
                    // selectName yields only -1 through 11, and each of those values has a case
                    // above, so this branch is not taken.
                    default:
                        break;
                }
            }
            reader.endObject();
            // The only property with a default value was present, so the plain constructor can be used.
            if (mask == -257) {
                // -257 means appearAnimations was read and was non-null. The remaining required
                // properties are checked in declaration order, and the first missing one is
                // reported.
                if (tag == null) {
                    throw Util.missingProperty("tag", "tag", reader);
                } else if (size == null) {
                    throw Util.missingProperty("size", "size", reader);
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
                } else if (loadUrl == null) {
                    throw Util.missingProperty("loadUrl", "loadUrl", reader);
                } else if (loadContent == null) {
                    throw Util.missingProperty("loadContent", "loadContent", reader);
                } else if (contentType != null) {
                    // mandatory is unboxed into the constructor's primitive boolean, which is
                    // possible because it was checked for null just above.
                    return new ElementModel.Webview(tag, size, position, visibility, appearTime, hideTime, mandatory.booleanValue(), onClick, appearAnimations, loadUrl, loadContent, contentType);
                } else {
                    throw Util.missingProperty("contentType", "contentType", reader);
                }
            } else {
                // The volatile field is read once into a local for the null check and the call.
                Constructor<ElementModel.Webview> constructor = this.constructorRef;
                if (constructor == null) {
                    // Twelve property types, then the int mask, then the marker type. A mismatch
                    // makes getDeclaredConstructor throw NoSuchMethodException, which the catch
                    // rethrows.
                    constructor = ElementModel.Webview.class.getDeclaredConstructor(String.class, Size.class, Position.class, Visibility.class, TriggerTime.class, TriggerTime.class, Boolean.TYPE, OnClick.class, List.class, String.class, String.class, ElementModel.Webview.ContentType.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // 14 slots: 12 properties, the mask at index 12 and the marker at index 13.
                Object[] args = new Object[14];
                if (tag == null) {
                    throw Util.missingProperty("tag", "tag", reader);
                }
                args[0] = tag;
                if (size == null) {
                    throw Util.missingProperty("size", "size", reader);
                }
                args[1] = size;
                if (position == null) {
                    throw Util.missingProperty("position", "position", reader);
                }
                args[2] = position;
                if (visibility == null) {
                    throw Util.missingProperty("visibility", "visibility", reader);
                }
                args[3] = visibility;
                if (appearTime == null) {
                    throw Util.missingProperty("appearTime", "appearTime", reader);
                }
                args[4] = appearTime;
                // hideTime may be null and is copied unchecked.
                args[5] = hideTime;
                if (mandatory == null) {
                    throw Util.missingProperty("mandatory", "mandatory", reader);
                }
                args[6] = mandatory;
                if (onClick == null) {
                    throw Util.missingProperty("onClick", "onClick", reader);
                }
                args[7] = onClick;
                // appearAnimations is null here, and its set bit 8 makes the constructor use its
                // default instead.
                args[8] = appearAnimations;
                if (loadUrl == null) {
                    throw Util.missingProperty("loadUrl", "loadUrl", reader);
                }
                args[9] = loadUrl;
                if (loadContent == null) {
                    throw Util.missingProperty("loadContent", "loadContent", reader);
                }
                args[10] = loadContent;
                if (contentType == null) {
                    throw Util.missingProperty("contentType", "contentType", reader);
                }
                args[11] = contentType;
                // In this branch the mask is always -1, since bit 8 is cleared only on the plain
                // path.
                args[12] = Integer.valueOf(mask);
                // The marker argument is always null.
                args[13] = null;
                // An exception from inside the constructor comes back wrapped in
                // InvocationTargetException.
                ElementModel.Webview newInstance = constructor.newInstance(args);
                return newInstance;
            }
        } catch (Throwable thrown) {
            // Any failure, whether missing or null data, I/O or reflection, is rethrown without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, ElementModel.Webview webview) throws IOException {
        // A null value is not written as JSON null; it is passed to Errors.fail.
        if (webview != null) {
            writer.beginObject();
            writer.name("tag");
            this.stringAdapter.toJson(writer, webview.tag);
            writer.name("size");
            this.sizeAdapter.toJson(writer, webview.size);
            writer.name("position");
            this.positionAdapter.toJson(writer, webview.position);
            writer.name("visibility");
            this.visibilityAdapter.toJson(writer, webview.visibility);
            writer.name("appearTime");
            this.appearTimeAdapter.toJson(writer, webview.appearTime);
            writer.name("hideTime");
            this.hideTimeAdapter.toJson(writer, webview.hideTime);
            writer.name("mandatory");
            // The name "onClick" is not written by writer.name before the onClick value; it is
            // passed to NullableWriter.write as the last argument.
            NullableWriter.write(webview.mandatory, this.booleanAdapter, writer, "onClick");
            this.onClickAdapter.toJson(writer, webview.onClick);
            writer.name("appearAnimations");
            this.appearAnimationsAdapter.toJson(writer, webview.appearAnimations);
            writer.name("loadUrl");
            this.stringAdapter.toJson(writer, webview.loadUrl);
            writer.name("loadContent");
            this.stringAdapter.toJson(writer, webview.loadContent);
            writer.name("contentType");
            this.contentTypeAdapter.toJson(writer, webview.contentType);
            writer.endObject();
            return;
        }
        Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 42 is the length of the label "GeneratedJsonAdapter(ElementModel.Webview)".
        String sb = ToStringHelper.build(42, "GeneratedJsonAdapter(ElementModel.Webview)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }

    // Rethrows checked exceptions from the reader and from reflection without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased, the cast has no effect at run time, so the given Throwable itself is
        // thrown. The RuntimeException return type allows the throw sneakyThrow(thrown) form.
        throw (T) thrown;
    }
}
