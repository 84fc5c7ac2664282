/*
 * Reads and writes the JSON object for ElementModel.Icon through Moshi, with one delegate adapter
 * per property type, all built once in the constructor and shared by both directions. fromJson
 * matches each key against a fixed option list and decodes its value with the matching delegate.
 * It rejects explicit nulls for required properties and clears a bit in a mask for each of four
 * optional parameters it sees. When all four appeared it calls the plain constructor. Otherwise it
 * calls a reflective constructor that takes the mask, cached in a volatile field after its first
 * lookup. toJson writes every property back in the same key order.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.Color;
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

public final class ElementModel_IconJsonAdapter extends JsonAdapter {

    /**
     * Key list whose positions are the case numbers in fromJson, so reordering these names changes
     * which branch handles each key.
     */
    public final Options options;
    /**
     * Shared by the "tag" and "name" keys; fromJson rejects a null result for both.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter sizeAdapter;
    public final JsonAdapter positionAdapter;
    public final JsonAdapter visibilityAdapter;
    /**
     * appearTime and hideTime use separate delegates for the same TriggerTime type, and fromJson
     * accepts a null result only from the hideTime one.
     */
    public final JsonAdapter appearTimeAdapter;
    public final JsonAdapter nullableTriggerTimeAdapter;
    /**
     * Built for primitive boolean; fromJson keeps its result in a Boolean so that a key that never
     * appeared (null) can be told apart from false.
     */
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter onClickAdapter;
    public final JsonAdapter listOfAnimationAdapter;
    public final JsonAdapter nullableStringAdapter;
    /**
     * Shared by the "color" and "backgroundColor" keys, both of which may decode to null.
     */
    public final JsonAdapter nullableJsonizedAdapter;
    public final JsonAdapter shapeAdapter;
    /**
     * Reflective constructor with the trailing mask and marker parameters. It is looked up on the
     * first decode that lacks an optional key and reused afterwards. It is volatile so a reference
     * stored by one thread is visible to others.
     */
    public volatile Constructor<?> constructor;

    public ElementModel_IconJsonAdapter(Moshi moshi) {
        this.options = Options.of("tag", "size", "position", "visibility", "appearTime", "hideTime", "mandatory", "onClick", "appearAnimations", "name", "secondaryName", "color", "backgroundColor", "shape");
        this.stringAdapter = AdapterFactory.create(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
        this.sizeAdapter = AdapterFactory.create(moshi, Size.class, "size", "moshi.adapter(Size::clas…java, emptySet(), \"size\")");
        this.positionAdapter = AdapterFactory.create(moshi, Position.class, "position", "moshi.adapter(Position::…  emptySet(), \"position\")");
        this.visibilityAdapter = AdapterFactory.create(moshi, Visibility.class, "visibility", "moshi.adapter(Visibility…emptySet(), \"visibility\")");
        this.appearTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "appearTime", "moshi.adapter(TriggerTim…emptySet(), \"appearTime\")");
        this.nullableTriggerTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "hideTime", "moshi.adapter(TriggerTim…, emptySet(), \"hideTime\")");
        this.booleanAdapter = AdapterFactory.create(moshi, Boolean.TYPE, "mandatory", "moshi.adapter(Boolean::c…Set(),\n      \"mandatory\")");
        this.onClickAdapter = AdapterFactory.create(moshi, OnClick.class, "onClick", "moshi.adapter(OnClick::c…tySet(),\n      \"onClick\")");
        // Built on moshi directly with a parameterized List<Animation> type and an empty
        // annotation set, so the element type is known to the delegate despite erasure.
        this.listOfAnimationAdapter = moshi.adapter(Types.newParameterizedType(List.class, Animation.class), EmptySet.INSTANCE, "appearAnimations");
        this.nullableStringAdapter = AdapterFactory.create(moshi, String.class, "secondaryName", "moshi.adapter(String::cl…tySet(), \"secondaryName\")");
        this.nullableJsonizedAdapter = AdapterFactory.create(moshi, Color.Jsonized.class, "color", "moshi.adapter(Color.Json…ava, emptySet(), \"color\")");
        this.shapeAdapter = AdapterFactory.create(moshi, Shape.class, "shape", "moshi.adapter(Shape::cla…     emptySet(), \"shape\")");
    }

    @Override
    public final String toString() {
        // 39 equals the character count of "GeneratedJsonAdapter(ElementModel.Icon)": 21 for the
        // prefix and parenthesis, 17 for the type name, 1 for the closing parenthesis.
        return ToStringHelper.build(39, "GeneratedJsonAdapter(ElementModel.Icon)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Throws if the next token does not open an object. The whole body sits inside try, so
            // any failure, checked or not, leaves through sneakyThrow with its own type.
            reader.beginObject();
            String tag = null;
            Size size = null;
            Position position = null;
            Visibility visibility = null;
            // Required values start as null so the checks after the loop can report any key that
            // never appeared.
            TriggerTime appearTime = null;
            Boolean mandatory = null;
            // Bits of optional parameters that were read get cleared; passed on to the defaults constructor
            int mask = -1;
            TriggerTime hideTime = null;
            OnClick onClick = null;
            List<Animation> appearAnimations = null;
            String name = null;
            String secondaryName = null;
            Color.Jsonized color = null;
            Color.Jsonized backgroundColor = null;
            Shape shape = null;
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and a
            // mask bit, once cleared, stays cleared.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for a key not in options, so that key's name and whole
                    // value are skipped and unknown keys never fail the parse.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A JSON null here becomes a JsonDataException naming the property and the
                        // reader's path, instead of a missing-property error later.
                        tag = (String) this.stringAdapter.fromJson(reader);
                        if (tag == null) {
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
                        // No null check: an explicit null is kept, and it ends the same way as an
                        // absent key.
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
                        // Clears bit 8, the constructor index of appearAnimations, so the defaults
                        // constructor uses the read list instead of its default.
                        mask &= ~0x100;
                        break;
                    case 9:
                        name = (String) this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 10:
                        // secondaryName may be null here. Its bit 10 is still cleared, so an
                        // explicit null is passed through rather than replaced by a default.
                        secondaryName = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= ~0x400;
                        break;
                    case 11:
                        // color accepts null and leaves the mask untouched.
                        color = (Color.Jsonized) this.nullableJsonizedAdapter.fromJson(reader);
                        break;
                    case 12:
                        backgroundColor = (Color.Jsonized) this.nullableJsonizedAdapter.fromJson(reader);
                        mask &= ~0x1000;
                        break;
                    case 13:
                        shape = (Shape) this.shapeAdapter.fromJson(reader);
                        // Bit 13 is cleared even when the decoded shape is null, so a JSON null is
                        // passed to the constructor as given.
                        mask &= ~0x2000;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -13569 is -1 with bits 8, 10, 12 and 13 cleared: -1 − (0x100 + 0x400 + 0x1000 +
            // 0x2000) = -1 − 13568. It holds only when appearAnimations, secondaryName,
            // backgroundColor and shape all appeared, so every argument is known and no reflection
            // is needed.
            if (mask == -13569) {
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
                // Unboxed only after the null check above, so this line cannot throw
                // NullPointerException.
                boolean mandatoryValue = mandatory;
                if (onClick == null) {
                    throw Util.missingProperty("onClick", "onClick", reader);
                }
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                // appearAnimations is non-null here, because reading its key without a null result
                // is the only way bit 8 gets cleared.
                return new ElementModel.Icon(tag, size, position, visibility, appearTime, hideTime, mandatoryValue, onClick, appearAnimations, name, secondaryName, color, backgroundColor, shape);
            }
            // The volatile field is read once into a local so the check and the call use the same
            // reference. Two threads may both perform the lookup, and either stored result works.
            Constructor<?> localConstructor = this.constructor;
            if (localConstructor == null) {
                // Sixteen types: the fourteen properties in options order, then int for the mask
                // and Moshi's marker class, which together select the Kotlin defaults constructor.
                Class<?>[] parameterTypes = new Class[16];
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
                parameterTypes[10] = String.class;
                parameterTypes[11] = Color.Jsonized.class;
                parameterTypes[12] = Color.Jsonized.class;
                parameterTypes[13] = Shape.class;
                parameterTypes[14] = Integer.TYPE;
                parameterTypes[15] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<?> declaredConstructor = ElementModel.Icon.class.getDeclaredConstructor(parameterTypes);
                this.constructor = declaredConstructor;
                localConstructor = declaredConstructor;
            }
            // The required checks repeat here because this path runs whenever any optional key was
            // absent. For example, input lacking only "shape" leaves mask at -1 − (0x100 + 0x400 +
            // 0x1000) = -5377.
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
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            // mandatory is passed boxed and reflection unboxes it for the boolean parameter. The
            // final null fills the marker slot, and the set bits in mask tell the constructor
            // which parameters to default.
            Object newInstance = localConstructor.newInstance(tag, size, position, visibility, appearTime, hideTime, mandatory, onClick, appearAnimations, name, secondaryName, color, backgroundColor, shape, Integer.valueOf(mask), null);
            return (ElementModel.Icon) newInstance;
        } catch (Throwable thrown) {
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException by newInstance and is rethrown in that form.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // A non-Icon argument fails here with ClassCastException, before the null check.
        ElementModel.Icon value = (ElementModel.Icon) obj;
        if (value != null) {
            // Keys are written in options order, so the output reads back through the same
            // branches of fromJson.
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
            // dismissible is written under "mandatory". The "onClick" key is handed to this helper
            // rather than written by a writer.name call before the next line, so the two lines
            // must change together.
            ValueWriters.write(value.dismissible, this.booleanAdapter, writer, "onClick");
            this.onClickAdapter.toJson(writer, value.onClick);
            writer.name("appearAnimations");
            // The animations property fills the "appearAnimations" key.
            this.listOfAnimationAdapter.toJson(writer, value.animations);
            writer.name("name");
            // "name" comes from iconName and "secondaryName" from iconUrl.
            this.stringAdapter.toJson(writer, value.iconName);
            writer.name("secondaryName");
            this.nullableStringAdapter.toJson(writer, value.iconUrl);
            writer.name("color");
            this.nullableJsonizedAdapter.toJson(writer, value.color);
            writer.name("backgroundColor");
            this.nullableJsonizedAdapter.toJson(writer, value.backgroundColor);
            writer.name("shape");
            this.shapeAdapter.toJson(writer, value.shape);
            writer.endObject();
            return;
        }
        // Reached only for a null value; the message points callers who must write null to
        // nullSafe().
        NullChecks.throwNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown as itself while
        // the compiler sees only the inferred T. The RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
