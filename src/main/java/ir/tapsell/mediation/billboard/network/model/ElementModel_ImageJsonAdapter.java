/*
 * Converts ElementModel.Image to and from JSON through Moshi, using delegate adapters created once
 * per property type and shared by both directions. fromJson dispatches each key by its position in
 * a fixed option list and fails on explicit nulls for required properties. It clears a mask bit
 * for each of four optional parameters it reads. With all four present it builds the object
 * directly. Otherwise it passes the mask to a defaults constructor found by reflection and cached
 * in a volatile field. toJson emits the properties in the same key order.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.draw.Placeholder;
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation;
import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape;
import ir.tapsell.mediation.billboard.ad.draw.size.Size;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility;
import ir.tapsell.mediation.billboard.ad.element.OnClick;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;
import ir.tapsell.mediation.billboard.internal.ValueWriters;
import ir.tapsell.mediation.billboard.internal.ContentScale;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullChecks;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;
import java.io.IOException;

public final class ElementModel_ImageJsonAdapter extends JsonAdapter {

    /**
     * The position of each name here is the case number handled in fromJson, so this list and the
     * switch must stay aligned.
     */
    public final Options options;
    /**
     * Used for both "tag" and "url"; fromJson throws on a null result for either.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter sizeAdapter;
    public final JsonAdapter positionAdapter;
    public final JsonAdapter visibilityAdapter;
    public final JsonAdapter appearTimeAdapter;
    /**
     * Only the hideTime delegate's null result is accepted in fromJson; appearTime uses its own
     * delegate of the same type and must not be null.
     */
    public final JsonAdapter nullableTriggerTimeAdapter;
    /**
     * Created for primitive boolean, while fromJson stores the result as Boolean so null can mean
     * the key was absent.
     */
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter onClickAdapter;
    public final JsonAdapter listOfAnimationAdapter;
    /**
     * A null result is accepted and passed on as the placeholder.
     */
    public final JsonAdapter nullablePlaceholderAdapter;
    public final JsonAdapter shapeAdapter;
    /**
     * fromJson has no null check for this delegate's result.
     */
    public final JsonAdapter contentScaleAdapter;
    /**
     * Cached defaults constructor, filled on the first decode that lacks an optional key; volatile
     * so the stored reference is seen by other threads.
     */
    public volatile Constructor<?> constructor;

    public ElementModel_ImageJsonAdapter(Moshi moshi) {
        this.options = Options.of("tag", "size", "position", "visibility", "appearTime", "hideTime", "mandatory", "onClick", "appearAnimations", "url", "placeholder", "shape", "contentScale");
        this.stringAdapter = AdapterFactory.create(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
        this.sizeAdapter = AdapterFactory.create(moshi, Size.class, "size", "moshi.adapter(Size::clas…java, emptySet(), \"size\")");
        this.positionAdapter = AdapterFactory.create(moshi, Position.class, "position", "moshi.adapter(Position::…  emptySet(), \"position\")");
        this.visibilityAdapter = AdapterFactory.create(moshi, Visibility.class, "visibility", "moshi.adapter(Visibility…emptySet(), \"visibility\")");
        this.appearTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "appearTime", "moshi.adapter(TriggerTim…emptySet(), \"appearTime\")");
        this.nullableTriggerTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "hideTime", "moshi.adapter(TriggerTim…, emptySet(), \"hideTime\")");
        this.booleanAdapter = AdapterFactory.create(moshi, Boolean.TYPE, "mandatory", "moshi.adapter(Boolean::c…Set(),\n      \"mandatory\")");
        this.onClickAdapter = AdapterFactory.create(moshi, OnClick.class, "onClick", "moshi.adapter(OnClick::c…tySet(),\n      \"onClick\")");
        // Needs a parameterized List<Animation> type, so it is requested from moshi directly with
        // an empty annotation set instead of through AdapterFactory.
        this.listOfAnimationAdapter = moshi.adapter(Types.newParameterizedType(List.class, Animation.class), EmptySet.INSTANCE, "appearAnimations");
        this.nullablePlaceholderAdapter = AdapterFactory.create(moshi, Placeholder.class, "placeholder", "moshi.adapter(Placeholde…mptySet(), \"placeholder\")");
        this.shapeAdapter = AdapterFactory.create(moshi, Shape.class, "shape", "moshi.adapter(Shape::cla…     emptySet(), \"shape\")");
        this.contentScaleAdapter = AdapterFactory.create(moshi, ContentScale.class, "contentScale", "moshi.adapter(ContentSca…ptySet(), \"contentScale\")");
    }

    @Override
    public final String toString() {
        // 40 is the length of "GeneratedJsonAdapter(ElementModel.Image)": 21 for the prefix and
        // parenthesis, 18 for the type name, 1 for the closing parenthesis.
        return ToStringHelper.build(40, "GeneratedJsonAdapter(ElementModel.Image)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Fails unless an object starts here. Every error in the body, checked or unchecked,
            // is caught below and rethrown unchanged.
            reader.beginObject();
            String tag = null;
            Size size = null;
            Position position = null;
            Visibility visibility = null;
            TriggerTime appearTime = null;
            Boolean mandatory = null;
            // Bits of optional parameters that were read get cleared; passed on to the defaults constructor
            int mask = -1;
            TriggerTime hideTime = null;
            OnClick onClick = null;
            List<Animation> appearAnimations = null;
            String url = null;
            Placeholder placeholder = null;
            Shape shape = null;
            ContentScale contentScale = null;
            // Key order in the input does not matter. A duplicate key replaces the earlier value,
            // and its mask bit stays cleared.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unlisted key gives -1, so its name and value are skipped without error.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        tag = (String) this.stringAdapter.fromJson(reader);
                        if (tag == null) {
                            // An explicit null is reported at once as a JsonDataException with the
                            // reader's path.
                            throw Util.unexpectedNull("tag", "tag", reader);
                        }
                        break;
                    case 1:
                        size = (Size) this.sizeAdapter.fromJson(reader);
                        if (size == null) {
                            throw Util.unexpectedNull("size", "size", reader);
                        }
                        break;
                    case 2:
                        position = (Position) this.positionAdapter.fromJson(reader);
                        if (position == null) {
                            throw Util.unexpectedNull("position", "position", reader);
                        }
                        break;
                    case 3:
                        visibility = (Visibility) this.visibilityAdapter.fromJson(reader);
                        if (visibility == null) {
                            throw Util.unexpectedNull("visibility", "visibility", reader);
                        }
                        break;
                    case 4:
                        appearTime = (TriggerTime) this.appearTimeAdapter.fromJson(reader);
                        if (appearTime == null) {
                            throw Util.unexpectedNull("appearTime", "appearTime", reader);
                        }
                        break;
                    case 5:
                        // hideTime accepts null, so a null value and a missing key give the same
                        // result.
                        hideTime = (TriggerTime) this.nullableTriggerTimeAdapter.fromJson(reader);
                        break;
                    case 6:
                        mandatory = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (mandatory == null) {
                            throw Util.unexpectedNull("mandatory", "mandatory", reader);
                        }
                        break;
                    case 7:
                        onClick = (OnClick) this.onClickAdapter.fromJson(reader);
                        if (onClick == null) {
                            throw Util.unexpectedNull("onClick", "onClick", reader);
                        }
                        break;
                    case 8:
                        appearAnimations = (List<Animation>) this.listOfAnimationAdapter.fromJson(reader);
                        if (appearAnimations == null) {
                            throw Util.unexpectedNull("appearAnimations", "appearAnimations", reader);
                        }
                        // Bit 8 is the constructor index of appearAnimations; clearing it makes
                        // the read list win over the default.
                        mask &= ~0x100;
                        break;
                    case 9:
                        // url is required, and a null here throws just as for tag.
                        url = (String) this.stringAdapter.fromJson(reader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                        break;
                    case 10:
                        // Bit 10 is cleared even for a null placeholder, so an explicit null
                        // reaches the constructor instead of the default.
                        placeholder = (Placeholder) this.nullablePlaceholderAdapter.fromJson(reader);
                        mask &= ~0x400;
                        break;
                    case 11:
                        shape = (Shape) this.shapeAdapter.fromJson(reader);
                        // Bit 11 is the shape parameter; a null shape is passed through as given.
                        mask &= ~0x800;
                        break;
                    case 12:
                        contentScale = (ContentScale) this.contentScaleAdapter.fromJson(reader);
                        // Bit 12 is the contentScale parameter, cleared whatever value was
                        // decoded.
                        mask &= ~0x1000;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -7425 is -1 minus (0x100 + 0x800 + 0x400 + 0x1000) = -1 − 7424, reached only when
            // appearAnimations, placeholder, shape and contentScale all appeared. Every argument
            // is then known, so the plain constructor is used.
            if (mask == -7425) {
                if (tag == null) {
                    throw Util.missingProperty("tag", "tag", reader);
                }
                if (size == null) {
                    throw Util.missingProperty("size", "size", reader);
                }
                if (position == null) {
                    throw Util.missingProperty("position", "position", reader);
                }
                if (visibility == null) {
                    throw Util.missingProperty("visibility", "visibility", reader);
                }
                if (appearTime == null) {
                    throw Util.missingProperty("appearTime", "appearTime", reader);
                }
                if (mandatory == null) {
                    throw Util.missingProperty("mandatory", "mandatory", reader);
                }
                // Unboxed after the check so no NullPointerException can arise here.
                boolean mandatoryValue = mandatory;
                if (onClick == null) {
                    throw Util.missingProperty("onClick", "onClick", reader);
                }
                if (url == null) {
                    throw Util.missingProperty("url", "url", reader);
                }
                // appearAnimations cannot be null here, since bit 8 is cleared only after a
                // non-null list was read.
                return new ElementModel.Image(tag, size, position, visibility, appearTime, hideTime, mandatoryValue, onClick, appearAnimations, url, placeholder, shape, contentScale);
            }
            // Reading the volatile field into a local keeps the check and the call on one
            // reference. Concurrent first calls may each look up the constructor, and any stored
            // result is usable.
            Constructor<?> localConstructor = this.constructor;
            if (localConstructor == null) {
                // Fifteen types: the thirteen properties in options order, then the int mask and
                // Moshi's marker class that select the Kotlin defaults constructor.
                Class<?>[] parameterTypes = new Class[15];
                parameterTypes[0] = String.class;
                parameterTypes[1] = Size.class;
                parameterTypes[2] = Position.class;
                parameterTypes[3] = Visibility.class;
                parameterTypes[4] = TriggerTime.class;
                parameterTypes[5] = TriggerTime.class;
                parameterTypes[6] = Boolean.TYPE;
                parameterTypes[7] = OnClick.class;
                parameterTypes[8] = List.class;
                parameterTypes[9] = String.class;
                parameterTypes[10] = Placeholder.class;
                parameterTypes[11] = Shape.class;
                parameterTypes[12] = ContentScale.class;
                parameterTypes[13] = Integer.TYPE;
                parameterTypes[14] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<?> declaredConstructor = ElementModel.Image.class.getDeclaredConstructor(parameterTypes);
                this.constructor = declaredConstructor;
                localConstructor = declaredConstructor;
            }
            // These checks repeat the fast path's because any missing optional key leads here. For
            // example, input without "placeholder" and "contentScale" gives mask -1 − (0x100 +
            // 0x800) = -2305.
            if (tag == null) {
                throw Util.missingProperty("tag", "tag", reader);
            }
            if (size == null) {
                throw Util.missingProperty("size", "size", reader);
            }
            if (position == null) {
                throw Util.missingProperty("position", "position", reader);
            }
            if (visibility == null) {
                throw Util.missingProperty("visibility", "visibility", reader);
            }
            if (appearTime == null) {
                throw Util.missingProperty("appearTime", "appearTime", reader);
            }
            if (mandatory == null) {
                throw Util.missingProperty("mandatory", "mandatory", reader);
            }
            if (onClick == null) {
                throw Util.missingProperty("onClick", "onClick", reader);
            }
            if (url == null) {
                throw Util.missingProperty("url", "url", reader);
            }
            // mandatory goes in boxed and is unboxed by reflection. The trailing null fills the
            // marker parameter, and the still-set mask bits select which parameters take defaults.
            Object newInstance = localConstructor.newInstance(tag, size, position, visibility, appearTime, hideTime, mandatory, onClick, appearAnimations, url, placeholder, shape, contentScale, Integer.valueOf(mask), null);
            return (ElementModel.Image) newInstance;
        } catch (Throwable thrown) {
            // Exceptions from the constructor itself come out of newInstance wrapped in
            // InvocationTargetException and are rethrown in that form.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // A non-Image argument throws ClassCastException here, before the null check.
        ElementModel.Image value = (ElementModel.Image) obj;
        if (value != null) {
            // Output follows options order, so it decodes back through the matching branches of
            // fromJson.
            writer.beginObject();
            writer.name("tag");
            this.stringAdapter.toJson(writer, value.tag);
            writer.name("size");
            this.sizeAdapter.toJson(writer, value.size);
            writer.name("position");
            this.positionAdapter.toJson(writer, value.position);
            writer.name("visibility");
            this.visibilityAdapter.toJson(writer, value.visibility);
            writer.name("appearTime");
            this.appearTimeAdapter.toJson(writer, value.appearTime);
            writer.name("hideTime");
            this.nullableTriggerTimeAdapter.toJson(writer, value.hideTime);
            writer.name("mandatory");
            // The dismissible property is written under "mandatory". The helper also receives the
            // "onClick" key, since no writer.name call precedes the next line, so these two lines
            // must be edited together.
            ValueWriters.write(value.dismissible, this.booleanAdapter, writer, "onClick");
            this.onClickAdapter.toJson(writer, value.onClick);
            writer.name("appearAnimations");
            // The animations property fills "appearAnimations".
            this.listOfAnimationAdapter.toJson(writer, value.animations);
            writer.name("url");
            // The "url" key is filled from imageUrl.
            this.stringAdapter.toJson(writer, value.imageUrl);
            writer.name("placeholder");
            this.nullablePlaceholderAdapter.toJson(writer, value.placeholder);
            writer.name("shape");
            this.shapeAdapter.toJson(writer, value.shape);
            writer.name("contentScale");
            // imageFit is written under the "contentScale" key.
            this.contentScaleAdapter.toJson(writer, value.imageFit);
            writer.endObject();
            return;
        }
        // Only a null value gets here; the message directs callers who must write null to
        // nullSafe().
        NullChecks.throwNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original exception propagate with its real type, while the
        // declared RuntimeException return lets the caller use a throw statement.
        throw (T) thrown;
    }
}
