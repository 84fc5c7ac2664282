/*
 * Moshi adapter for AdResponseModel.PageModel: one page of an ad response with its tag, element
 * list, background colour, two trigger times and an optional pause layout. fromJson reads keys
 * into locals, requires tag, elements and backgroundColor, and records in a bit mask whether
 * completeTime and pauseLayout were present. When both were, it calls the plain constructor;
 * otherwise it calls the cached Kotlin default-argument constructor with the mask, so the class
 * fills in the missing ones. toJson writes all six fields in key order.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.Color;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.Checks;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import java.io.IOException;

/**
 * GeneratedJsonAdapter for {@link  AdResponseModel.PageModel}
 */
public final class AdResponseModel_PageModelJsonAdapter extends JsonAdapter<AdResponseModel.PageModel> {
    /**
     * The index order here fixes the switch cases below: tag 0, elements 1, backgroundColor 2,
     * dismissTime 3, completeTime 4, pauseLayout 5, and -1 for unknown names.
     */
    public final Options options = Options.of("tag", "elements", "backgroundColor", "dismissTime", "completeTime", "pauseLayout");
    public final JsonAdapter<String> tagAdapter;
    public final JsonAdapter<List<ElementModel>> elementsAdapter;
    public final JsonAdapter<Color.Jsonized> backgroundColorAdapter;
    public final JsonAdapter<TriggerTime> dismissTimeAdapter;
    public final JsonAdapter<TriggerTime> completeTimeAdapter;
    public final JsonAdapter<AdResponseModel.PageModel.PauseLayout> pauseLayoutAdapter;
    /**
     * Synthetic constructor, resolved once on the first use of the defaulting path and shared
     * across later calls.
     */
    public volatile Constructor cachedConstructor;

    public AdResponseModel_PageModelJsonAdapter(Moshi moshi) {
        super();
        tagAdapter = AdapterFactory.adapter(moshi, String.class, "tag", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"tag\")");
        Type type = Types.newParameterizedType(List.class, ElementModel.class);
        Set emptySet = EmptySet.INSTANCE;
        elementsAdapter = moshi.adapter(type, emptySet, "elements");
        backgroundColorAdapter = AdapterFactory.adapter(moshi, Color.Jsonized.class, "backgroundColor", "moshi.adapter(Color.Json\u2026Set(), \"backgroundColor\")");
        dismissTimeAdapter = AdapterFactory.adapter(moshi, TriggerTime.class, "dismissTime", "moshi.adapter(TriggerTim\u2026mptySet(), \"dismissTime\")");
        completeTimeAdapter = AdapterFactory.adapter(moshi, TriggerTime.class, "completeTime", "moshi.adapter(TriggerTim\u2026ptySet(), \"completeTime\")");
        pauseLayoutAdapter = AdapterFactory.adapter(moshi, AdResponseModel.PageModel.PauseLayout.class, "pauseLayout", "moshi.adapter(AdResponse\u2026mptySet(), \"pauseLayout\")");
    }

    @Override
    public final AdResponseModel.PageModel fromJson(JsonReader reader) throws IOException {
        try {
            int mask;
            String tag = null;
            List elements = null;
            Color.Jsonized backgroundColor = null;
            TriggerTime dismissTime = null;
            TriggerTime completeTime = null;
            AdResponseModel.PageModel.PauseLayout pauseLayout = null;
            reader.beginObject();
            // Starts with every bit set. Bit 4 (0x10) tracks completeTime and bit 5 (0x20) tracks
            // pauseLayout; a bit is cleared when its key is read.
            mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case 0:
                        tag = tagAdapter.fromJson(reader);
                        if (tag == null) {
                            throw Util.unexpectedNull("tag", "tag", reader);
                        }
                        continue;
                    case 1:
                        elements = elementsAdapter.fromJson(reader);
                        if (elements == null) {
                            throw Util.unexpectedNull("elements", "elements", reader);
                        }
                        continue;
                    case 2:
                        backgroundColor = backgroundColorAdapter.fromJson(reader);
                        if (backgroundColor == null) {
                            throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader);
                        }
                        continue;
                    case 3:
                        // dismissTime has no mask bit and no null check, so an absent key and a
                        // JSON null both leave it null for the constructor.
                        dismissTime = dismissTimeAdapter.fromJson(reader);
                        continue;
                    case 4:
                        completeTime = completeTimeAdapter.fromJson(reader);
                        // The bit is cleared before the null check, but a null throws anyway, so a
                        // cleared bit always goes with a non-null completeTime.
                        mask &= ~0x10;
                        if (completeTime == null) {
                            throw Util.unexpectedNull("completeTime", "completeTime", reader);
                        }
                        continue;
                    case 5:
                        pauseLayout = pauseLayoutAdapter.fromJson(reader);
                        // A JSON null is kept for pauseLayout and still counts as supplied.
                        mask &= ~0x20;
                        continue;
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                }
            }
            reader.endObject();
            // -49 is ~0x30, with both tracked bits cleared. Example: if only completeTime is
            // present, the mask is -1 & ~0x10 = -17. That fails this test and takes the reflective
            // path with bit 5 set, so pauseLayout is defaulted.
            if (mask == -49) {
                if (tag == null) throw Util.missingProperty("tag", "tag", reader);
                if (elements == null) throw Util.missingProperty("elements", "elements", reader);
                if (backgroundColor == null)
                    throw Util.missingProperty("backgroundColor", "backgroundColor", reader);
                // requireNonNull cannot fail here, because a cleared bit 4 means completeTime was
                // read as non-null by the check above.
                return new AdResponseModel.PageModel(tag, elements, backgroundColor, dismissTime, Objects.requireNonNull(completeTime), pauseLayout);
            }
            Constructor localConstructor = cachedConstructor;
            if (localConstructor == null) {
                // The six field types, followed by the int mask and the marker class that Kotlin
                // adds to a default-argument constructor; this order must match the args array
                // below.
                Class[] classes = {String.class, List.class, Color.Jsonized.class, TriggerTime.class, TriggerTime.class, AdResponseModel.PageModel.PauseLayout.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER};
                Class klass = AdResponseModel.PageModel.class;
                localConstructor = klass.getDeclaredConstructor(classes);
                cachedConstructor = localConstructor;
                localConstructor.getClass();
            }
            // Required fields are checked in declaration order, so the first absent one is the one
            // reported.
            if (tag == null) throw Util.missingProperty("tag", "tag", reader);
            if (elements == null) throw Util.missingProperty("elements", "elements", reader);
            if (backgroundColor == null)
                throw Util.missingProperty("backgroundColor", "backgroundColor", reader);
            // completeTime is passed as null when absent; bit 4 is then still set, which tells the
            // constructor to use its default instead.
            Object[] args = {tag, elements, backgroundColor, dismissTime, completeTime, pauseLayout, mask, null};
            Object obj = localConstructor.newInstance(args);
            obj.getClass();
            return (AdResponseModel.PageModel) obj;
        } catch (Throwable e) {
            // Rethrows missing-property errors and reflection failures unchanged.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, AdResponseModel.PageModel value_) throws IOException {
        if (value_ == null) {
            Checks.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        // The nullable fields dismissTime and pauseLayout are handed to their adapters as they
        // are, null included.
        writer.name("tag");
        tagAdapter.toJson(writer, value_.tag);
        writer.name("elements");
        elementsAdapter.toJson(writer, value_.elements);
        writer.name("backgroundColor");
        backgroundColorAdapter.toJson(writer, value_.backgroundColor);
        writer.name("dismissTime");
        dismissTimeAdapter.toJson(writer, value_.dismissTime);
        writer.name("completeTime");
        completeTimeAdapter.toJson(writer, value_.completeTime);
        writer.name("pauseLayout");
        pauseLayoutAdapter.toJson(writer, value_.pauseLayout);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(47, "GeneratedJsonAdapter(AdResponseModel.PageModel)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
