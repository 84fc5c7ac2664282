/*
 * Converts JSON objects to ElementModel.Rectangle values and back with Moshi, using delegate
 * adapters that the constructor resolves once. fromJson reads keys in any order and throws on an
 * explicit null for a non-nullable property. It tracks in a bit mask whether the two defaulted
 * properties, appearAnimations and shape, were present. Once the object ends, missing required
 * properties are reported, and the mask chooses either the public constructor or a defaults
 * constructor found by reflection and kept in a volatile cache. toJson emits the fields under
 * their JSON keys, some of which are renamed from the model's fields.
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
import ir.tapsell.mediation.billboard.internal.NullSafeWriter;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullErrors;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

/**
 * GeneratedJsonAdapter for {@link ElementModel.Rectangle}.
 */
public final class ElementModel_RectangleJsonAdapter extends JsonAdapter {
    /**
     * Index order defines the case labels, from tag at 0 to shape at 10. Changing the order of
     * these names would misroute values and their mask bits in fromJson.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter sizeAdapter;
    public final JsonAdapter positionAdapter;
    public final JsonAdapter visibilityAdapter;
    public final JsonAdapter appearTimeAdapter;
    public final JsonAdapter hideTimeAdapter;
    /**
     * This adapter for primitive boolean is used only for mandatory, both when reading and when
     * writing.
     */
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter onClickAdapter;
    public final JsonAdapter appearAnimationsAdapter;
    /**
     * backgroundColor is nullable and carries no mask bit, so an absent key and an explicit null
     * both give null.
     */
    public final JsonAdapter backgroundColorAdapter;
    public final JsonAdapter shapeAdapter;
    /**
     * The defaults constructor is stored here after the first lookup. Being volatile, other
     * threads see the fully set reference, and a race only repeats the lookup.
     */
    public volatile Constructor constructorCache;

    public ElementModel_RectangleJsonAdapter(Moshi moshi) {
        this.options = Options.of("tag", "size", "position", "visibility", "appearTime", "hideTime", "mandatory", "onClick", "appearAnimations", "backgroundColor", "shape");
        this.stringAdapter = AdapterFactory.create(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
        this.sizeAdapter = AdapterFactory.create(moshi, Size.class, "size", "moshi.adapter(Size::clas…java, emptySet(), \"size\")");
        this.positionAdapter = AdapterFactory.create(moshi, Position.class, "position", "moshi.adapter(Position::…  emptySet(), \"position\")");
        this.visibilityAdapter = AdapterFactory.create(moshi, Visibility.class, "visibility", "moshi.adapter(Visibility…emptySet(), \"visibility\")");
        this.appearTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "appearTime", "moshi.adapter(TriggerTim…emptySet(), \"appearTime\")");
        this.hideTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "hideTime", "moshi.adapter(TriggerTim…, emptySet(), \"hideTime\")");
        this.booleanAdapter = AdapterFactory.create(moshi, Boolean.TYPE, "mandatory", "moshi.adapter(Boolean::c…Set(),\n      \"mandatory\")");
        this.onClickAdapter = AdapterFactory.create(moshi, OnClick.class, "onClick", "moshi.adapter(OnClick::c…tySet(),\n      \"onClick\")");
        // The list adapter is requested with a parameterized List<Animation> type and an empty
        // annotation set, so its elements are read by Moshi's Animation adapter.
        this.appearAnimationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Animation.class), EmptySet.INSTANCE, "appearAnimations");
        this.backgroundColorAdapter = AdapterFactory.create(moshi, Color.Jsonized.class, "backgroundColor", "moshi.adapter(Color.Json…Set(), \"backgroundColor\")");
        this.shapeAdapter = AdapterFactory.create(moshi, Shape.class, "shape", "moshi.adapter(Shape::cla…     emptySet(), \"shape\")");
    }

    @Override
    public final String toString() {
        // 44 equals the label's length: "GeneratedJsonAdapter(" has 21 characters,
        // "ElementModel.Rectangle" has 22, and the closing parenthesis adds 1.
        return ToStringHelper.build(44, "GeneratedJsonAdapter(ElementModel.Rectangle)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            String tag = null;
            Size size = null;
            Position position = null;
            Visibility visibility = null;
            TriggerTime appearTime = null;
            TriggerTime hideTime = null;
            Boolean mandatory = null;
            OnClick onClick = null;
            List<Animation> appearAnimations = null;
            Color.Jsonized backgroundColor = null;
            Shape shape = null;
            // Each cleared bit marks a property with a default value that was present in the JSON.
            int mask = -1;
            // In this loop, break and continue both lead back to hasNext, so either ending of a
            // case moves on to the next key. A repeated key overwrites the earlier value.
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // -1 means the key is not in the options table. The name is still unread, so
                    // it is skipped together with its value.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    // On an explicit null, non-nullable properties throw right away, naming the
                    // JSON key. If a key is absent, the error comes only from the checks after
                    // endObject.
                    case 0:
                        String tagValue = (String) this.stringAdapter.fromJson(jsonReader);
                        if (tagValue != null) {
                            tag = tagValue;
                            continue;
                        } else {
                            throw Util.unexpectedNull("tag", "tag", jsonReader);
                        }
                    case 1:
                        Size sizeValue = (Size) this.sizeAdapter.fromJson(jsonReader);
                        if (sizeValue != null) {
                            size = sizeValue;
                            continue;
                        } else {
                            throw Util.unexpectedNull("size", "size", jsonReader);
                        }
                    case 2:
                        Position positionValue = (Position) this.positionAdapter.fromJson(jsonReader);
                        if (positionValue != null) {
                            position = positionValue;
                            continue;
                        } else {
                            throw Util.unexpectedNull("position", "position", jsonReader);
                        }
                    case 3:
                        Visibility visibilityValue = (Visibility) this.visibilityAdapter.fromJson(jsonReader);
                        if (visibilityValue != null) {
                            visibility = visibilityValue;
                            continue;
                        } else {
                            throw Util.unexpectedNull("visibility", "visibility", jsonReader);
                        }
                    case 4:
                        TriggerTime appearTimeValue = (TriggerTime) this.appearTimeAdapter.fromJson(jsonReader);
                        if (appearTimeValue != null) {
                            appearTime = appearTimeValue;
                            continue;
                        } else {
                            throw Util.unexpectedNull("appearTime", "appearTime", jsonReader);
                        }
                    // hideTime may be null and is not tracked in the mask.
                    case 5:
                        hideTime = (TriggerTime) this.hideTimeAdapter.fromJson(jsonReader);
                        break;
                    case 6:
                        Boolean mandatoryValue = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (mandatoryValue != null) {
                            mandatory = mandatoryValue;
                            continue;
                        } else {
                            throw Util.unexpectedNull("mandatory", "mandatory", jsonReader);
                        }
                    case 7:
                        OnClick onClickValue = (OnClick) this.onClickAdapter.fromJson(jsonReader);
                        if (onClickValue != null) {
                            onClick = onClickValue;
                            continue;
                        } else {
                            throw Util.unexpectedNull("onClick", "onClick", jsonReader);
                        }
                    // Clearing bit 8 (-257 lacks only 256) records that a non-null animation list
                    // was supplied, so the default is not used.
                    case 8:
                        appearAnimations = (List<Animation>) this.appearAnimationsAdapter.fromJson(jsonReader);
                        if (appearAnimations != null) {
                            mask &= -257;
                            break;
                        } else {
                            throw Util.unexpectedNull("appearAnimations", "appearAnimations", jsonReader);
                        }
                    case 9:
                        backgroundColor = (Color.Jsonized) this.backgroundColorAdapter.fromJson(jsonReader);
                        break;
                    // shape clears bit 10 (-1025 lacks only 1024) even when its value is null. An
                    // explicit JSON null therefore replaces the default.
                    case 10:
                        shape = (Shape) this.shapeAdapter.fromJson(jsonReader);
                        mask &= -1025;
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // -1281 is every bit except 256 + 1024 = 1280. For example, JSON holding
            // appearAnimations but no shape leaves mask = -1 - 256 = -257, so the defaults
            // constructor is used.
            if (mask == -1281) {
                // Every defaulted property was present, so the primary constructor can be called directly.
                if (tag == null) {
                    // The first absent required property in this order is the one reported.
                    // onClick is checked last, after mandatory has been unboxed.
                    throw Util.missingProperty("tag", "tag", jsonReader);
                } else if (size == null) {
                    throw Util.missingProperty("size", "size", jsonReader);
                } else if (position == null) {
                    throw Util.missingProperty("position", "position", jsonReader);
                } else if (visibility == null) {
                    throw Util.missingProperty("visibility", "visibility", jsonReader);
                } else if (appearTime == null) {
                    throw Util.missingProperty("appearTime", "appearTime", jsonReader);
                } else if (mandatory == null) {
                    throw Util.missingProperty("mandatory", "mandatory", jsonReader);
                } else {
                    boolean booleanValue = mandatory.booleanValue();
                    if (onClick != null) {
                        return new ElementModel.Rectangle(tag, size, position, visibility, appearTime, hideTime, booleanValue, onClick, appearAnimations, backgroundColor, shape);
                    }
                    throw Util.missingProperty("onClick", "onClick", jsonReader);
                }
            } else {
                // Some defaults are needed: use the synthetic constructor that takes the mask and a marker.
                Constructor constructor = this.constructorCache;
                if (constructor == null) {
                    Class intType = Integer.TYPE;
                    Class<Boolean> booleanType = Boolean.TYPE;
                    // The signature lists the eleven property types, then the int mask and Moshi's
                    // marker class. If the model declares no such constructor,
                    // NoSuchMethodException is thrown and then rethrown by the catch.
                    constructor = ElementModel.Rectangle.class.getDeclaredConstructor(String.class, Size.class, Position.class, Visibility.class, TriggerTime.class, TriggerTime.class, booleanType, OnClick.class, List.class, Color.Jsonized.class, Shape.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }
                // Thirteen slots hold the eleven properties, the mask and the marker. The required
                // checks below repeat those of the direct branch.
                Object[] args = new Object[13];
                if (tag == null) {
                    throw Util.missingProperty("tag", "tag", jsonReader);
                } else if (size == null) {
                    throw Util.missingProperty("size", "size", jsonReader);
                } else if (position == null) {
                    throw Util.missingProperty("position", "position", jsonReader);
                } else if (visibility == null) {
                    throw Util.missingProperty("visibility", "visibility", jsonReader);
                } else if (appearTime == null) {
                    throw Util.missingProperty("appearTime", "appearTime", jsonReader);
                } else if (mandatory == null) {
                    throw Util.missingProperty("mandatory", "mandatory", jsonReader);
                } else if (onClick != null) {
                    args[0] = tag;
                    args[1] = size;
                    args[2] = position;
                    args[3] = visibility;
                    args[4] = appearTime;
                    args[5] = hideTime;
                    // The boxed mandatory value is unboxed by reflection for the constructor's
                    // primitive boolean parameter.
                    args[6] = mandatory;
                    args[7] = onClick;
                    args[8] = appearAnimations;
                    args[9] = backgroundColor;
                    args[10] = shape;
                    // Bits 8 or 10 are still set when appearAnimations or shape was missing. Those
                    // set bits tell the defaults constructor to use its own values instead of the
                    // null placeholders.
                    args[11] = Integer.valueOf(mask);
                    // The marker argument is null, because only its parameter type matters for
                    // selecting the constructor.
                    args[12] = null;
                    ElementModel.Rectangle result = (ElementModel.Rectangle) constructor.newInstance(args);
                    return result;
                } else {
                    throw Util.missingProperty("onClick", "onClick", jsonReader);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including reflection errors and the JsonDataException from the
            // property checks, is rethrown unchanged. It keeps its own type through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ElementModel.Rectangle rectangle = (ElementModel.Rectangle) value;
        if (rectangle != null) {
            writer.beginObject();
            // Keys are always written in this order, whatever order they had when read. hideTime
            // is written from the dismissTime field.
            writer.name("tag");
            this.stringAdapter.toJson(writer, rectangle.tag);
            writer.name("size");
            this.sizeAdapter.toJson(writer, rectangle.size);
            writer.name("position");
            this.positionAdapter.toJson(writer, rectangle.position);
            writer.name("visibility");
            this.visibilityAdapter.toJson(writer, rectangle.visibility);
            writer.name("appearTime");
            this.appearTimeAdapter.toJson(writer, rectangle.appearTime);
            writer.name("hideTime");
            this.hideTimeAdapter.toJson(writer, rectangle.dismissTime);
            writer.name("mandatory");
            // No separate name call for onClick follows, so the key passed to writeField is the
            // name that onClickAdapter's value is written under. mandatory's value comes from
            // dismissible.
            NullSafeWriter.writeField(rectangle.dismissible, this.booleanAdapter, writer, "onClick");
            this.onClickAdapter.toJson(writer, rectangle.onClick);
            writer.name("appearAnimations");
            this.appearAnimationsAdapter.toJson(writer, rectangle.animations);
            writer.name("backgroundColor");
            // The backgroundColor key is written from the model's color field.
            this.backgroundColorAdapter.toJson(writer, rectangle.color);
            writer.name("shape");
            this.shapeAdapter.toJson(writer, rectangle.shape);
            writer.endObject();
            return;
        }
        // The null check runs before beginObject, so nothing has been written when this throws.
        NullErrors.throwNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure this cast does nothing at runtime, so checked exceptions pass through
        // undeclared. The method never actually returns.
        throw (T) thrown;
    }
}
