/*
 * Converts JSON objects to ElementModel.Progress values and back with Moshi, using delegate
 * adapters that the constructor resolves once. fromJson accepts keys in any order and matches them
 * through the options table. It rejects an explicit null for a non-nullable property, and a bit
 * mask records which of the four defaulted properties appeared: appearAnimations, indeterminate,
 * horizontal and fill. After the object closes, the required properties are checked in a fixed
 * order. The mask then decides between the public constructor and a defaults constructor, which is
 * looked up by reflection and cached in a volatile field. toJson writes every property under its
 * JSON key, and several of those keys differ from the model's field names.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.Color;
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation;
import ir.tapsell.mediation.billboard.ad.draw.position.Position;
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
 * GeneratedJsonAdapter for {@link ElementModel.Progress}.
 */
public final class ElementModel_ProgressJsonAdapter extends JsonAdapter {
    /**
     * The position of each name is its case label in fromJson, from tag at 0 to fill at 13.
     * Inserting or reordering a name shifts every later case and the mask bit tied to it.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter sizeAdapter;
    public final JsonAdapter positionAdapter;
    public final JsonAdapter visibilityAdapter;
    public final JsonAdapter appearTimeAdapter;
    public final JsonAdapter hideTimeAdapter;
    /**
     * Created for primitive boolean and shared by mandatory, indeterminate and horizontal in both
     * directions. fill has its own adapter for boxed Boolean because the constructors take a
     * nullable Boolean for it.
     */
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter onClickAdapter;
    public final JsonAdapter appearAnimationsAdapter;
    /**
     * Shared by progressColor and trackColor. Neither property is null-checked or tracked in the
     * mask, so either one may end up null.
     */
    public final JsonAdapter colorAdapter;
    public final JsonAdapter fillAdapter;
    /**
     * Filled in on the first read that needs defaults. Being volatile, a stored constructor is
     * fully visible to other threads, and a race between threads only repeats the lookup.
     */
    public volatile Constructor constructorCache;

    public ElementModel_ProgressJsonAdapter(Moshi moshi) {
        this.options = Options.of("tag", "size", "position", "visibility", "appearTime", "hideTime", "mandatory", "onClick", "appearAnimations", "progressColor", "trackColor", "indeterminate", "horizontal", "fill");
        this.stringAdapter = AdapterFactory.create(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
        this.sizeAdapter = AdapterFactory.create(moshi, Size.class, "size", "moshi.adapter(Size::clas…java, emptySet(), \"size\")");
        this.positionAdapter = AdapterFactory.create(moshi, Position.class, "position", "moshi.adapter(Position::…  emptySet(), \"position\")");
        this.visibilityAdapter = AdapterFactory.create(moshi, Visibility.class, "visibility", "moshi.adapter(Visibility…emptySet(), \"visibility\")");
        this.appearTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "appearTime", "moshi.adapter(TriggerTim…emptySet(), \"appearTime\")");
        this.hideTimeAdapter = AdapterFactory.create(moshi, TriggerTime.class, "hideTime", "moshi.adapter(TriggerTim…, emptySet(), \"hideTime\")");
        this.booleanAdapter = AdapterFactory.create(moshi, Boolean.TYPE, "mandatory", "moshi.adapter(Boolean::c…Set(),\n      \"mandatory\")");
        this.onClickAdapter = AdapterFactory.create(moshi, OnClick.class, "onClick", "moshi.adapter(OnClick::c…tySet(),\n      \"onClick\")");
        // A parameterized List<Animation> type makes Moshi return a list adapter for Animation
        // elements, with an empty annotation set and no qualifiers.
        this.appearAnimationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Animation.class), EmptySet.INSTANCE, "appearAnimations");
        this.colorAdapter = AdapterFactory.create(moshi, Color.Jsonized.class, "progressColor", "moshi.adapter(Color.Json…tySet(), \"progressColor\")");
        this.fillAdapter = AdapterFactory.create(moshi, Boolean.class, "fill", "moshi.adapter(Boolean::c…Type, emptySet(), \"fill\")");
    }

    @Override
    public final String toString() {
        // The leading 43 equals the label's length: 21 characters for "GeneratedJsonAdapter(", 21
        // for "ElementModel.Progress" and 1 for the closing parenthesis.
        return ToStringHelper.build(43, "GeneratedJsonAdapter(ElementModel.Progress)", "StringBuilder(capacity).…builderAction).toString()");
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
            Color.Jsonized progressColor = null;
            Color.Jsonized trackColor = null;
            Boolean fill = null;
            // indeterminate and horizontal start as FALSE rather than null, so the defaults
            // constructor always receives a non-null argument for them. If a key is absent, its
            // mask bit stays set and that argument is only a placeholder.
            Boolean indeterminate = Boolean.FALSE;
            Boolean horizontal = indeterminate;
            // Each cleared bit marks a property with a default value that was present in the JSON.
            int mask = -1;
            // Keys may arrive in any order. A repeated key overwrites the value read earlier, and
            // for a defaulted key it clears an already cleared bit again.
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // selectName gives -1 for a key not in the options table and leaves that name
                    // unread. Both the name and its value are therefore skipped, so unknown keys
                    // are tolerated.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    // A non-nullable property whose JSON value is null fails at once with an error
                    // naming the key. A key that is simply absent is caught only after the whole
                    // object has been read.
                    case 0:
                        String tagValue = (String) this.stringAdapter.fromJson(jsonReader);
                        if (tagValue != null) {
                            tag = tagValue;
                            break;
                        } else {
                            throw Util.unexpectedNull("tag", "tag", jsonReader);
                        }
                    case 1:
                        Size sizeValue = (Size) this.sizeAdapter.fromJson(jsonReader);
                        if (sizeValue != null) {
                            size = sizeValue;
                            break;
                        } else {
                            throw Util.unexpectedNull("size", "size", jsonReader);
                        }
                    case 2:
                        Position positionValue = (Position) this.positionAdapter.fromJson(jsonReader);
                        if (positionValue != null) {
                            position = positionValue;
                            break;
                        } else {
                            throw Util.unexpectedNull("position", "position", jsonReader);
                        }
                    case 3:
                        Visibility visibilityValue = (Visibility) this.visibilityAdapter.fromJson(jsonReader);
                        if (visibilityValue != null) {
                            visibility = visibilityValue;
                            break;
                        } else {
                            throw Util.unexpectedNull("visibility", "visibility", jsonReader);
                        }
                    case 4:
                        TriggerTime appearTimeValue = (TriggerTime) this.appearTimeAdapter.fromJson(jsonReader);
                        if (appearTimeValue != null) {
                            appearTime = appearTimeValue;
                            break;
                        } else {
                            throw Util.unexpectedNull("appearTime", "appearTime", jsonReader);
                        }
                    // hideTime accepts null and has no mask bit, so an absent key and an explicit
                    // null both leave it null.
                    case 5:
                        hideTime = (TriggerTime) this.hideTimeAdapter.fromJson(jsonReader);
                        break;
                    case 6:
                        Boolean mandatoryValue = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (mandatoryValue != null) {
                            mandatory = mandatoryValue;
                            break;
                        } else {
                            throw Util.unexpectedNull("mandatory", "mandatory", jsonReader);
                        }
                    case 7:
                        OnClick onClickValue = (OnClick) this.onClickAdapter.fromJson(jsonReader);
                        if (onClickValue != null) {
                            onClick = onClickValue;
                            break;
                        } else {
                            throw Util.unexpectedNull("onClick", "onClick", jsonReader);
                        }
                    // appearAnimations cannot be null but has a default. -257 is every bit except
                    // 256, so this clears bit 8 to record that the JSON supplied the list.
                    case 8:
                        appearAnimations = (List<Animation>) this.appearAnimationsAdapter.fromJson(jsonReader);
                        if (appearAnimations != null) {
                            mask &= -257;
                            break;
                        } else {
                            throw Util.unexpectedNull("appearAnimations", "appearAnimations", jsonReader);
                        }
                    case 9:
                        progressColor = (Color.Jsonized) this.colorAdapter.fromJson(jsonReader);
                        break;
                    case 10:
                        trackColor = (Color.Jsonized) this.colorAdapter.fromJson(jsonReader);
                        break;
                    // The two flags clear bits 11 and 12. -2049 leaves out 2048 and -4097 leaves
                    // out 4096.
                    case 11:
                        Boolean indeterminateValue = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (indeterminateValue != null) {
                            indeterminate = indeterminateValue;
                            mask &= -2049;
                            break;
                        } else {
                            throw Util.unexpectedNull("indeterminate", "indeterminate", jsonReader);
                        }
                    case 12:
                        Boolean horizontalValue = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (horizontalValue != null) {
                            horizontal = horizontalValue;
                            mask &= -4097;
                            break;
                        } else {
                            throw Util.unexpectedNull("horizontal", "horizontal", jsonReader);
                        }
                    // Bit 13 (8192) is cleared even when fill is an explicit JSON null. A null
                    // value therefore counts as supplied and reaches the constructor instead of
                    // the default.
                    case 13:
                        fill = (Boolean) this.fillAdapter.fromJson(jsonReader);
                        mask &= -8193;
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // -14593 is every bit except 256 + 2048 + 4096 + 8192 = 14592, which are bits 8, 11,
            // 12 and 13. Suppose the JSON held appearAnimations and fill but neither flag: the
            // mask is -1 - 256 - 8192 = -8449, so the else branch runs.
            if (mask == -14593) {
                // Every defaulted property was present, so the primary constructor can be called directly.
                if (tag == null) {
                    // The required properties are checked in this order, so the error names the
                    // first one that is absent. onClick is checked last, after mandatory has been
                    // unboxed.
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
                        // indeterminate and horizontal cannot be null at this call. They start as
                        // FALSE and are only ever assigned non-null values, so unboxing them
                        // cannot fail.
                        return new ElementModel.Progress(tag, size, position, visibility, appearTime, hideTime, booleanValue, onClick, appearAnimations, progressColor, trackColor, indeterminate.booleanValue(), horizontal.booleanValue(), fill);
                    }
                    throw Util.missingProperty("onClick", "onClick", jsonReader);
                }
            } else {
                // Some defaults are needed: use the synthetic constructor that takes the mask and a marker.
                Constructor constructor = this.constructorCache;
                if (constructor == null) {
                    Class intType = Integer.TYPE;
                    Class<Boolean> booleanType = Boolean.TYPE;
                    // The parameter list is the fourteen property types, then the int mask, then
                    // Moshi's default-constructor marker class. It must match the model's declared
                    // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
                    constructor = ElementModel.Progress.class.getDeclaredConstructor(String.class, Size.class, Position.class, Visibility.class, TriggerTime.class, TriggerTime.class, booleanType, OnClick.class, List.class, Color.Jsonized.class, Color.Jsonized.class, booleanType, booleanType, Boolean.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }
                // Sixteen slots hold the fourteen properties, the mask and the marker. The array
                // is built before the required checks, so a failed check discards it.
                Object[] args = new Object[16];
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
                    // mandatory is passed boxed, and reflection unboxes it for the primitive
                    // boolean parameter. The same happens for indeterminate and horizontal.
                    args[6] = mandatory;
                    args[7] = onClick;
                    args[8] = appearAnimations;
                    args[9] = progressColor;
                    args[10] = trackColor;
                    args[11] = indeterminate;
                    args[12] = horizontal;
                    args[13] = fill;
                    // Each bit still set marks an argument whose JSON key was absent. It tells the
                    // defaults constructor which placeholders to replace with defaults.
                    args[14] = Integer.valueOf(mask);
                    // The marker slot gets null, because its type only serves to pick this
                    // constructor signature.
                    args[15] = null;
                    // If the constructor itself throws, reflection wraps that throwable in
                    // InvocationTargetException, which reaches the catch below as it is.
                    ElementModel.Progress result = (ElementModel.Progress) constructor.newInstance(args);
                    return result;
                } else {
                    throw Util.missingProperty("onClick", "onClick", jsonReader);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the block is rethrown unchanged, not wrapped. This includes
            // Moshi's JsonDataException from the null and missing-property checks and the checked
            // reflection exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ElementModel.Progress progress = (ElementModel.Progress) value;
        if (progress != null) {
            writer.beginObject();
            // Keys are always written in this fixed order, whatever order fromJson accepted them
            // in. The hideTime value comes from the dismissTime field.
            writer.name("tag");
            this.stringAdapter.toJson(writer, progress.tag);
            writer.name("size");
            this.sizeAdapter.toJson(writer, progress.size);
            writer.name("position");
            this.positionAdapter.toJson(writer, progress.position);
            writer.name("visibility");
            this.visibilityAdapter.toJson(writer, progress.visibility);
            writer.name("appearTime");
            this.appearTimeAdapter.toJson(writer, progress.appearTime);
            writer.name("hideTime");
            this.hideTimeAdapter.toJson(writer, progress.dismissTime);
            writer.name("mandatory");
            // No writer.name call for onClick follows, so the key passed to writeField is the name
            // that onClickAdapter's value is written under. mandatory's value comes from the
            // dismissible field.
            NullSafeWriter.writeField(progress.dismissible, this.booleanAdapter, writer, "onClick");
            this.onClickAdapter.toJson(writer, progress.onClick);
            writer.name("appearAnimations");
            this.appearAnimationsAdapter.toJson(writer, progress.animations);
            writer.name("progressColor");
            this.colorAdapter.toJson(writer, progress.color);
            writer.name("trackColor");
            this.colorAdapter.toJson(writer, progress.backgroundColor);
            writer.name("indeterminate");
            // The same chaining covers the last three keys. indeterminate holds animated,
            // horizontal holds reverse, and fill holds clockwise, which fillAdapter writes.
            NullSafeWriter.writeField(progress.animated, this.booleanAdapter, writer, "horizontal");
            NullSafeWriter.writeField(progress.reverse, this.booleanAdapter, writer, "fill");
            this.fillAdapter.toJson(writer, progress.clockwise);
            writer.endObject();
            return;
        }
        // The null check comes before beginObject, so nothing has reached the writer when this
        // throws.
        NullErrors.throwNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type. The method never actually returns, and its return type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
