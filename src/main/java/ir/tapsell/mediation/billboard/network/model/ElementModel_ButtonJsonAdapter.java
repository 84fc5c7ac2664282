/*
 * Converts JSON objects to ElementModel.Button instances and back with Moshi. The constructor
 * resolves one delegate adapter per property type. fromJson walks the object's keys and hands each
 * one to its delegate by the key's index in the options table, while a bitmask records which
 * defaulted properties were seen. After the object ends, it checks the required properties and
 * builds the button with the full constructor when every defaulted property was read, or otherwise
 * with a reflectively found defaults constructor that receives the mask. toJson writes every
 * property in a fixed order, and the cached constructor is the only state changed after
 * construction.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.Color;
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation;
import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape;
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize;
import ir.tapsell.mediation.billboard.ad.draw.size.Size;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility;
import ir.tapsell.mediation.billboard.ad.element.OnClick;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.AdapterHelper;
import ir.tapsell.mediation.billboard.internal.Alignment;
import ir.tapsell.mediation.billboard.internal.TruncateMode;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

/**
 Generated Moshi JSON adapter for ElementModel.Button.
 */
public final class ElementModel_ButtonJsonAdapter extends JsonAdapter {
    
    /**
     * Key table for selectName: the position of each name in Options.of is the case number
     * fromJson switches on.
     */
    public final Options options;
    
    /**
     * Shared by three string properties: tag, text and txtFontName.
     */
    public final JsonAdapter stringAdapter;
    
    public final JsonAdapter sizeAdapter;
    
    public final JsonAdapter positionAdapter;
    
    public final JsonAdapter visibilityAdapter;
    
    public final JsonAdapter appearTimeAdapter;
    
    public final JsonAdapter hideTimeAdapter;
    
    /**
     * Built for the primitive boolean type, because mandatory maps to a boolean constructor
     * parameter.
     */
    public final JsonAdapter mandatoryAdapter;
    
    public final JsonAdapter onClickAdapter;
    
    public final JsonAdapter appearAnimationsAdapter;
    
    /**
     * One adapter serves both bgColor and txtColor, since both hold Color.Jsonized.
     */
    public final JsonAdapter colorAdapter;
    
    public final JsonAdapter textAlignmentAdapter;
    
    public final JsonAdapter textSizeAdapter;
    
    public final JsonAdapter textMaxLinesAdapter;
    
    public final JsonAdapter textEllipsizeAdapter;
    
    public final JsonAdapter removeFontPaddingAdapter;
    
    public final JsonAdapter shapeAdapter;
    
    /**
     * Lazily filled cache of the defaults constructor. It is volatile so another thread never sees
     * a half-published value, and concurrent first calls at worst repeat the same lookup.
     */
    public volatile Constructor constructorRef;
    
    public ElementModel_ButtonJsonAdapter(Moshi moshi) {
        super();
        // getClass() on a null moshi throws NullPointerException here, before any adapter is
        // built.
        moshi.getClass();
        // Adding, removing or reordering a name shifts every later index, so the switch cases in
        // fromJson must change with it.
        this.options = Options.of("tag", "size", "position", "visibility", "appearTime", "hideTime", "mandatory", "onClick", "appearAnimations", "text", "bgColor", "txtColor", "txtFontName", "txtAlignment", "txtSize", "txtMaxLines", "txtEllipsize", "removeFontPadding", "shape");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = AdapterFactory.create(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
        this.sizeAdapter = AdapterFactory.create(moshi, Size.class, "size", "moshi.adapter(Size::clas…java, emptySet(), \"size\")");
        this.positionAdapter = AdapterFactory.create(moshi, Position.class, "position", "moshi.adapter(Position::…  emptySet(), \"position\")");
        this.visibilityAdapter = AdapterFactory.create(moshi, Visibility.class, "visibility", "moshi.adapter(Visibility…emptySet(), \"visibility\")");
        this.appearTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "appearTime", "moshi.adapter(TriggerTim…emptySet(), \"appearTime\")");
        this.hideTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "hideTime", "moshi.adapter(TriggerTim…, emptySet(), \"hideTime\")");
        this.mandatoryAdapter = AdapterFactory.create(moshi, Boolean.TYPE, "mandatory", "moshi.adapter(Boolean::c…Set(),\n      \"mandatory\")");
        this.onClickAdapter = AdapterFactory.create(moshi, OnClick.class, "onClick", "moshi.adapter(OnClick::c…tySet(),\n      \"onClick\")");
        // Built with a parameterized List<Animation> type so that each element is read by the
        // Animation adapter.
        this.appearAnimationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Animation.class), emptySet, "appearAnimations");
        this.colorAdapter = AdapterFactory.create(moshi, Color.Jsonized.class, "backgroundColor", "moshi.adapter(Color.Json…Set(), \"backgroundColor\")");
        this.textAlignmentAdapter = AdapterFactory.create(moshi, Alignment.class, "textAlignment", "moshi.adapter(Alignment:…tySet(), \"textAlignment\")");
        this.textSizeAdapter = AdapterFactory.create(moshi, DimensionSize.class, "textSize", "moshi.adapter(DimensionS…, emptySet(), \"textSize\")");
        this.textMaxLinesAdapter = AdapterFactory.create(moshi, Integer.class, "textMaxLines", "moshi.adapter(Int::class…ptySet(), \"textMaxLines\")");
        this.textEllipsizeAdapter = AdapterFactory.create(moshi, TruncateMode.class, "textEllipsize", "moshi.adapter(Ellipsize:…tySet(), \"textEllipsize\")");
        this.removeFontPaddingAdapter = AdapterFactory.create(moshi, Boolean.class, "removeFontPadding", "moshi.adapter(Boolean::c…t(), \"removeFontPadding\")");
        this.shapeAdapter = AdapterFactory.create(moshi, Shape.class, "shape", "moshi.adapter(Shape::cla…     emptySet(), \"shape\")");
    }

    @Override
    public String toString() {
        // 41 is the length of the label text, 21 + 19 + 1 characters, passed as the builder
        // capacity.
        return ToStringHelper.build(41, "GeneratedJsonAdapter(ElementModel.Button)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Fails fast with NullPointerException on a null reader.
            reader.getClass();
            reader.beginObject();
            String tag = null;
            Size size = null;
            Position position = null;
            Visibility visibility = null;
            TriggerTime appearTime = null;
            TriggerTime hideTime = null;
            Boolean mandatory = null;
            OnClick onClick = null;
            List list = null;
            String text = null;
            Color.Jsonized backgroundColor = null;
            Color.Jsonized textColor = null;
            String fontName = null;
            Alignment alignment = null;
            DimensionSize dimensionSize = null;
            Integer maxLines = null;
            TruncateMode ellipsize = null;
            Boolean removeFontPadding = null;
            Shape shape = null;
            // a cleared bit marks a property with a default value that was read
            int mask = -1;
            while (reader.hasNext()) {
                // Returns the index of the key in options, or -1 for a key not in the table.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are dropped together with their whole value, including
                        // nested objects.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        tag = (String) this.stringAdapter.fromJson(reader);
                        // tag, visibility, appearTime, mandatory and onClick have no default and
                        // clear no bit, so only an explicit JSON null is rejected here. Their
                        // absence is caught after the loop.
                        if (tag == null) {
                            throw Util.unexpectedNull("tag", "tag", reader);
                        }
                        break;
                    case 1:
                        size = (Size) this.sizeAdapter.fromJson(reader);
                        if (size == null) {
                            throw Util.unexpectedNull("size", "size", reader);
                        }
                        // A key that appears twice is read twice. The last value wins and the bit
                        // simply stays cleared.
                        mask &= -3;
                        continue;
                    case 2:
                        position = (Position) this.positionAdapter.fromJson(reader);
                        if (position == null) {
                            throw Util.unexpectedNull("position", "position", reader);
                        }
                        mask &= -5;
                        continue;
                    case 3:
                        visibility = (Visibility) this.visibilityAdapter.fromJson(reader);
                        if (visibility == null) {
                            throw Util.unexpectedNull("visibility", "visibility", reader);
                        }
                        continue;
                    case 4:
                        appearTime = (TriggerTime) this.appearTimeAdapter.fromJson(reader);
                        if (appearTime == null) {
                            throw Util.unexpectedNull("appearTime", "appearTime", reader);
                        }
                        continue;
                    case 5:
                        // hideTime accepts null, clears no bit and is never checked for absence,
                        // so a missing key leaves it null.
                        hideTime = (TriggerTime) this.hideTimeAdapter.fromJson(reader);
                        continue;
                    case 6:
                        mandatory = (Boolean) this.mandatoryAdapter.fromJson(reader);
                        if (mandatory == null) {
                            throw Util.unexpectedNull("mandatory", "mandatory", reader);
                        }
                        continue;
                    case 7:
                        onClick = (OnClick) this.onClickAdapter.fromJson(reader);
                        if (onClick == null) {
                            throw Util.unexpectedNull("onClick", "onClick", reader);
                        }
                        continue;
                    case 8:
                        list = (List) this.appearAnimationsAdapter.fromJson(reader);
                        if (list == null) {
                            throw Util.unexpectedNull("appearAnimations", "appearAnimations", reader);
                        }
                        // Clears bit 8, the position of the list among the constructor parameters.
                        mask &= -257;
                        continue;
                    case 9:
                        text = (String) this.stringAdapter.fromJson(reader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", reader);
                        }
                        mask &= -513;
                        continue;
                    case 10:
                        backgroundColor = (Color.Jsonized) this.colorAdapter.fromJson(reader);
                        // A JSON null is accepted and still clears the bit, so an explicit null
                        // replaces the default instead of falling back to it.
                        mask &= -1025;
                        continue;
                    case 11:
                        textColor = (Color.Jsonized) this.colorAdapter.fromJson(reader);
                        mask &= -2049;
                        continue;
                    case 12:
                        fontName = (String) this.stringAdapter.fromJson(reader);
                        if (fontName == null) {
                            // The first argument is the property name and the second is the JSON
                            // key, which differ for this property.
                            throw Util.unexpectedNull("textFontName", "txtFontName", reader);
                        }
                        mask &= -4097;
                        continue;
                    case 13:
                        alignment = (Alignment) this.textAlignmentAdapter.fromJson(reader);
                        if (alignment == null) {
                            throw Util.unexpectedNull("textAlignment", "txtAlignment", reader);
                        }
                        mask &= -8193;
                        continue;
                    case 14:
                        dimensionSize = (DimensionSize) this.textSizeAdapter.fromJson(reader);
                        mask &= -16385;
                        continue;
                    case 15:
                        maxLines = (Integer) this.textMaxLinesAdapter.fromJson(reader);
                        mask &= -32769;
                        continue;
                    case 16:
                        ellipsize = (TruncateMode) this.textEllipsizeAdapter.fromJson(reader);
                        mask &= -65537;
                        continue;
                    case 17:
                        removeFontPadding = (Boolean) this.removeFontPaddingAdapter.fromJson(reader);
                        mask &= -131073;
                        continue;
                    case 18:
                        shape = (Shape) this.shapeAdapter.fromJson(reader);
                        mask &= -262145;
                        continue;
                }
            }
            reader.endObject();
            // all properties with defaults were present: use the primary constructor
            if (mask == -524039) {
                // Required properties are checked in this order, so an empty object reports tag
                // first.
                if (tag == null) {
                    throw Util.missingProperty("tag", "tag", reader);
                } else if (visibility == null) {
                    throw Util.missingProperty("visibility", "visibility", reader);
                } else if (appearTime == null) {
                    throw Util.missingProperty("appearTime", "appearTime", reader);
                } else if (mandatory == null) {
                    throw Util.missingProperty("mandatory", "mandatory", reader);
                } else if (onClick == null) {
                    throw Util.missingProperty("onClick", "onClick", reader);
                } else {
                    // These null checks cannot fail: reaching this branch means each of these keys
                    // was read, and a null value would already have thrown.
                    size.getClass();
                    position.getClass();
                    list.getClass();
                    text.getClass();
                    fontName.getClass();
                    alignment.getClass();
                    // mandatory is unboxed here because the full constructor takes a primitive
                    // boolean.
                    return new ElementModel.Button(tag, size, position, visibility, appearTime, hideTime, mandatory.booleanValue(), onClick, list, text, backgroundColor, textColor, fontName, alignment, dimensionSize, maxLines, ellipsize, removeFontPadding, shape);
                }
            } else {
                // otherwise the synthetic defaults constructor fills the missing values
                Constructor<ElementModel.Button> constructor = this.constructorRef;
                // Only the first call that needs defaults does the reflective lookup. Later calls
                // reuse constructorRef.
                if (constructor == null) {
                    // 21 parameters: the 19 properties, then the int mask, then the marker type
                    // that distinguishes this constructor from the others.
                    Class<?>[] parameterTypes = new Class[21];
                    parameterTypes[0] = String.class;
                    parameterTypes[1] = Size.class;
                    parameterTypes[2] = Position.class;
                    parameterTypes[3] = Visibility.class;
                    parameterTypes[4] = TriggerTime.class;
                    parameterTypes[5] = TriggerTime.class;
                    Class booleanType = Boolean.TYPE;
                    parameterTypes[6] = booleanType;
                    parameterTypes[7] = OnClick.class;
                    parameterTypes[8] = List.class;
                    parameterTypes[9] = String.class;
                    parameterTypes[10] = Color.Jsonized.class;
                    parameterTypes[11] = Color.Jsonized.class;
                    parameterTypes[12] = String.class;
                    parameterTypes[13] = Alignment.class;
                    parameterTypes[14] = DimensionSize.class;
                    parameterTypes[15] = Integer.class;
                    parameterTypes[16] = TruncateMode.class;
                    parameterTypes[17] = Boolean.class;
                    parameterTypes[18] = Shape.class;
                    parameterTypes[19] = Integer.TYPE;
                    parameterTypes[20] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    Constructor<ElementModel.Button> declaredConstructor = ElementModel.Button.class.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = declaredConstructor;
                    declaredConstructor.getClass();
                    constructor = declaredConstructor;
                }
                // The lookup above happens before these checks, so the constructor is cached even
                // when a required property then turns out to be missing.
                if (tag == null) {
                    throw Util.missingProperty("tag", "tag", reader);
                } else if (visibility == null) {
                    throw Util.missingProperty("visibility", "visibility", reader);
                } else if (appearTime == null) {
                    throw Util.missingProperty("appearTime", "appearTime", reader);
                } else if (mandatory == null) {
                    throw Util.missingProperty("mandatory", "mandatory", reader);
                } else if (onClick == null) {
                    throw Util.missingProperty("onClick", "onClick", reader);
                } else {
                    // Example: an object complete except for shape leaves bit 18 set, so mask is
                    // -524039 + 262144 = -261895, and only shape takes its default. The trailing
                    // null fills the marker parameter.
                    ElementModel.Button newInstance = constructor.newInstance(tag, size, position, visibility, appearTime, hideTime, mandatory, onClick, list, text, backgroundColor, textColor, fontName, alignment, dimensionSize, maxLines, ellipsize, removeFontPadding, shape, Integer.valueOf(mask), null);
                    newInstance.getClass();
                    return newInstance;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        ElementModel.Button button = (ElementModel.Button) obj;
        writer.getClass();
        // A null value is not written as JSON null. Control falls to the throw at the end instead.
        if (button != null) {
            writer.beginObject();
            writer.name("tag");
            this.stringAdapter.toJson(writer, button.tag);
            writer.name("size");
            this.sizeAdapter.toJson(writer, button.size);
            writer.name("position");
            this.positionAdapter.toJson(writer, button.position);
            writer.name("visibility");
            this.visibilityAdapter.toJson(writer, button.visibility);
            writer.name("appearTime");
            this.appearTimeAdapter.toJson(writer, button.appearTime);
            writer.name("hideTime");
            // Several JSON keys differ from the field names: hideTime comes from dismissTime,
            // mandatory from dismissible and appearAnimations from animations.
            this.hideTimeAdapter.toJson(writer, button.dismissTime);
            writer.name("mandatory");
            // The helper receives the mandatory value and the next key, and the onClick value is
            // written right after it with no separate name call. The helper is therefore relied on
            // to emit the onClick name.
            AdapterHelper.writeThenName(button.dismissible, this.mandatoryAdapter, writer, "onClick");
            this.onClickAdapter.toJson(writer, button.onClick);
            writer.name("appearAnimations");
            this.appearAnimationsAdapter.toJson(writer, button.animations);
            writer.name("text");
            this.stringAdapter.toJson(writer, button.text);
            writer.name("bgColor");
            this.colorAdapter.toJson(writer, button.backgroundColor);
            writer.name("txtColor");
            this.colorAdapter.toJson(writer, button.textColor);
            writer.name("txtFontName");
            this.stringAdapter.toJson(writer, button.fontName);
            writer.name("txtAlignment");
            this.textAlignmentAdapter.toJson(writer, button.textAlignment);
            writer.name("txtSize");
            this.textSizeAdapter.toJson(writer, button.textSize);
            writer.name("txtMaxLines");
            this.textMaxLinesAdapter.toJson(writer, button.maxLines);
            writer.name("txtEllipsize");
            this.textEllipsizeAdapter.toJson(writer, button.ellipsize);
            writer.name("removeFontPadding");
            // The removeFontPadding key is filled from the field named bold.
            this.removeFontPaddingAdapter.toJson(writer, button.bold);
            writer.name("shape");
            this.shapeAdapter.toJson(writer, button.shape);
            writer.endObject();
            return;
        }
        // This call uses the same message that callers are expected to avoid by wrapping the
        // adapter with nullSafe().
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the caught throwable is rethrown unchanged and
        // the method never returns. Its return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
