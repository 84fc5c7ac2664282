/*
 * Converts JSON objects to ElementModel.DeviceBackButton instances and back with Moshi. The
 * constructor resolves one delegate adapter per property type. fromJson reads each key by its
 * index in the options table, fills local variables and clears a mask bit for every defaulted
 * property it meets. After the object ends, it checks five required properties and builds the
 * value with the full constructor when all defaulted properties were read, or otherwise with a
 * cached, reflectively found defaults constructor that receives the mask. toJson writes all twelve
 * properties in a fixed order.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.Color;
import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.size.Size;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility;
import ir.tapsell.mediation.billboard.ad.element.OnClick;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.AdapterHelper;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

/**
 Generated Moshi JSON adapter for ElementModel.DeviceBackButton.
 */

public final class ElementModel_DeviceBackButtonJsonAdapter extends JsonAdapter {
    
    /**
     * Twelve JSON keys whose positions are the case numbers in fromJson, so the table and the
     * switch must be edited together.
     */
    public final Options options;
    
    /**
     * Reads and writes tag, text and txtFontName.
     */
    public final JsonAdapter stringAdapter;
    
    public final JsonAdapter sizeAdapter;
    
    public final JsonAdapter positionAdapter;
    
    public final JsonAdapter visibilityAdapter;
    
    public final JsonAdapter appearTimeAdapter;
    
    public final JsonAdapter hideTimeAdapter;
    
    /**
     * Built for primitive boolean, matching the mandatory constructor parameter.
     */
    public final JsonAdapter mandatoryAdapter;
    
    public final JsonAdapter onClickAdapter;
    
    /**
     * Reused for both bgColor and txtColor.
     */
    public final JsonAdapter colorAdapter;
    
    /**
     * Volatile cache of the defaults constructor. A race between first calls only repeats the
     * lookup.
     */
    public volatile Constructor constructorRef;
    
    public ElementModel_DeviceBackButtonJsonAdapter(Moshi moshi) {
        super();
        // Throws NullPointerException at once if moshi is null.
        moshi.getClass();
        this.options = Options.of("tag", "size", "position", "visibility", "appearTime", "hideTime", "mandatory", "onClick", "text", "bgColor", "txtColor", "txtFontName");
        this.stringAdapter = AdapterFactory.create(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
        this.sizeAdapter = AdapterFactory.create(moshi, Size.class, "size", "moshi.adapter(Size::clas…java, emptySet(), \"size\")");
        this.positionAdapter = AdapterFactory.create(moshi, Position.class, "position", "moshi.adapter(Position::…  emptySet(), \"position\")");
        this.visibilityAdapter = AdapterFactory.create(moshi, Visibility.class, "visibility", "moshi.adapter(Visibility…emptySet(), \"visibility\")");
        this.appearTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "appearTime", "moshi.adapter(TriggerTim…emptySet(), \"appearTime\")");
        this.hideTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "hideTime", "moshi.adapter(TriggerTim…, emptySet(), \"hideTime\")");
        this.mandatoryAdapter = AdapterFactory.create(moshi, Boolean.TYPE, "mandatory", "moshi.adapter(Boolean::c…Set(),\n      \"mandatory\")");
        this.onClickAdapter = AdapterFactory.create(moshi, OnClick.class, "onClick", "moshi.adapter(OnClick::c…tySet(),\n      \"onClick\")");
        this.colorAdapter = AdapterFactory.create(moshi, Color.Jsonized.class, "backgroundColor", "moshi.adapter(Color.Json…Set(), \"backgroundColor\")");
    }

    @Override
    public String toString() {
        // 51 is the length of the label, 21 + 29 + 1 characters, used as the builder capacity.
        return ToStringHelper.build(51, "GeneratedJsonAdapter(ElementModel.DeviceBackButton)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Rejects a null reader with NullPointerException.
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
            String text = null;
            Color.Jsonized backgroundColor = null;
            Color.Jsonized textColor = null;
            String fontName = null;
            // a cleared bit marks a property with a default value that was read
            int mask = -1;
            while (reader.hasNext()) {
                // selectName gives the key's index in options, or -1 when the key is unknown.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // The unknown key and its whole value are skipped, so extra JSON fields
                        // are ignored.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        tag = (String) this.stringAdapter.fromJson(reader);
                        // Required properties clear no bit. Here only an explicit null fails, and
                        // absence is detected after the loop.
                        if (tag == null) {
                            throw Util.unexpectedNull("tag", "tag", reader);
                        }
                        continue;
                    case 1:
                        size = (Size) this.sizeAdapter.fromJson(reader);
                        if (size == null) {
                            throw Util.unexpectedNull("size", "size", reader);
                        }
                        // -3 clears bit 1. A repeated key overwrites the earlier value and leaves
                        // the bit cleared.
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
                        // hideTime may be null or absent without error, and then stays null.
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
                        text = (String) this.stringAdapter.fromJson(reader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", reader);
                        }
                        // text has a default yet rejects an explicit null. Only omitting the key
                        // lets the default apply.
                        mask &= -257;
                        continue;
                    case 9:
                        backgroundColor = (Color.Jsonized) this.colorAdapter.fromJson(reader);
                        // The colors accept null and still clear their bits, so an explicit null
                        // replaces the default.
                        mask &= -513;
                        continue;
                    case 10:
                        textColor = (Color.Jsonized) this.colorAdapter.fromJson(reader);
                        mask &= -1025;
                        continue;
                    case 11:
                        fontName = (String) this.stringAdapter.fromJson(reader);
                        if (fontName == null) {
                            // The first argument is the property name and the second is the JSON
                            // key.
                            throw Util.unexpectedNull("textFontName", "txtFontName", reader);
                        }
                        mask &= -2049;
                        continue;
                }
            }
            reader.endObject();
            // all properties with defaults were present: use the primary constructor
            if (mask == -3847) {
                // Required properties are checked in this order, so an empty object fails on tag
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
                    // These checks never throw, because reaching this branch means the four keys
                    // were read with non-null values.
                    size.getClass();
                    position.getClass();
                    text.getClass();
                    fontName.getClass();
                    // mandatory is unboxed for the primitive boolean parameter.
                    return new ElementModel.DeviceBackButton(tag, size, position, visibility, appearTime, hideTime, mandatory.booleanValue(), onClick, text, backgroundColor, textColor, fontName);
                }
            } else {
                // otherwise the synthetic defaults constructor fills the missing values
                Constructor<ElementModel.DeviceBackButton> constructor = this.constructorRef;
                // The reflective lookup runs only while the cache is empty.
                if (constructor == null) {
                    // 14 parameters: the 12 properties, the int mask and the marker type that
                    // selects the defaults constructor.
                    Class<?>[] parameterTypes = new Class[14];
                    parameterTypes[0] = String.class;
                    parameterTypes[1] = Size.class;
                    parameterTypes[2] = Position.class;
                    parameterTypes[3] = Visibility.class;
                    parameterTypes[4] = TriggerTime.class;
                    parameterTypes[5] = TriggerTime.class;
                    Class booleanType = Boolean.TYPE;
                    parameterTypes[6] = booleanType;
                    parameterTypes[7] = OnClick.class;
                    parameterTypes[8] = String.class;
                    parameterTypes[9] = Color.Jsonized.class;
                    parameterTypes[10] = Color.Jsonized.class;
                    parameterTypes[11] = String.class;
                    parameterTypes[12] = Integer.TYPE;
                    parameterTypes[13] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    Constructor<ElementModel.DeviceBackButton> declaredConstructor = ElementModel.DeviceBackButton.class.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = declaredConstructor;
                    declaredConstructor.getClass();
                    constructor = declaredConstructor;
                }
                // The constructor is looked up and cached before these checks, so it is cached
                // even when one of them then fails.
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
                    // Example: an object missing only txtColor leaves bit 10 set, so mask is -3847
                    // + 1024 = -2823 and only textColor takes its default. The null fills the
                    // marker slot.
                    ElementModel.DeviceBackButton newInstance = constructor.newInstance(tag, size, position, visibility, appearTime, hideTime, mandatory, onClick, text, backgroundColor, textColor, fontName, Integer.valueOf(mask), null);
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
        ElementModel.DeviceBackButton deviceBackButton = (ElementModel.DeviceBackButton) obj;
        writer.getClass();
        // A null value skips writing and ends in the throw below.
        if (deviceBackButton != null) {
            writer.beginObject();
            writer.name("tag");
            this.stringAdapter.toJson(writer, deviceBackButton.tag);
            writer.name("size");
            this.sizeAdapter.toJson(writer, deviceBackButton.size);
            writer.name("position");
            this.positionAdapter.toJson(writer, deviceBackButton.position);
            writer.name("visibility");
            this.visibilityAdapter.toJson(writer, deviceBackButton.visibility);
            writer.name("appearTime");
            this.appearTimeAdapter.toJson(writer, deviceBackButton.appearTime);
            writer.name("hideTime");
            // The hideTime key is written from dismissTime, and mandatory from dismissible.
            this.hideTimeAdapter.toJson(writer, deviceBackButton.dismissTime);
            writer.name("mandatory");
            // No name call precedes the onClick value on the next line, so this helper, which gets
            // the mandatory value and the onClick key, is relied on to emit that name.
            AdapterHelper.writeThenName(deviceBackButton.dismissible, this.mandatoryAdapter, writer, "onClick");
            this.onClickAdapter.toJson(writer, deviceBackButton.onClick);
            writer.name("text");
            this.stringAdapter.toJson(writer, deviceBackButton.text);
            writer.name("bgColor");
            this.colorAdapter.toJson(writer, deviceBackButton.backgroundColor);
            writer.name("txtColor");
            this.colorAdapter.toJson(writer, deviceBackButton.textColor);
            writer.name("txtFontName");
            this.stringAdapter.toJson(writer, deviceBackButton.fontName);
            writer.endObject();
            return;
        }
        // Reached only for a null value, which this adapter refuses to write.
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the throwable is rethrown unchanged, checked exceptions included, and
        // the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
