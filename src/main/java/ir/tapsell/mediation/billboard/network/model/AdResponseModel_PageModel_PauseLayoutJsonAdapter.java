/*
 * Moshi adapter for AdResponseModel.PageModel.PauseLayout, which holds appear and dismiss
 * trigger-time lists, a window dim level and its own element list. All four keys are required and
 * must be non-null. fromJson reads them into locals, skips unknown keys, and builds the layout
 * with the plain constructor once every value is present. toJson writes the same four keys back,
 * boxing the dim level for its adapter.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Type;
import java.util.List;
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
 * GeneratedJsonAdapter for {@link  AdResponseModel.PageModel.PauseLayout}
 */
public final class AdResponseModel_PageModel_PauseLayoutJsonAdapter extends JsonAdapter<AdResponseModel.PageModel.PauseLayout> {
    /**
     * selectName indexes: appearTime 0, dismissTime 1, windowDimLevel 2, elements 3, and -1 for
     * any other name.
     */
    public final Options options = Options.of("appearTime", "dismissTime", "windowDimLevel", "elements");
    /**
     * Serves both appearTime and dismissTime, since both are lists of TriggerTime; there is no
     * separate dismissTime adapter.
     */
    public final JsonAdapter<List<TriggerTime>> appearTimeAdapter;
    public final JsonAdapter<Float> windowDimLevelAdapter;
    public final JsonAdapter<List<ElementModel>> elementsAdapter;

    public AdResponseModel_PageModel_PauseLayoutJsonAdapter(Moshi moshi) {
        super();
        Type type = Types.newParameterizedType(List.class, TriggerTime.class);
        Set emptySet = EmptySet.INSTANCE;
        appearTimeAdapter = moshi.adapter(type, emptySet, "appearTime");
        // Built for primitive float, while read values arrive boxed as Float, so an absent key can
        // still be detected as null.
        windowDimLevelAdapter = AdapterFactory.adapter(moshi, float.class, "windowDimLevel", "moshi.adapter(Float::cla\u2026,\n      \"windowDimLevel\")");
        elementsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ElementModel.class), emptySet, "elements");
    }

    @Override
    public final AdResponseModel.PageModel.PauseLayout fromJson(JsonReader reader) throws IOException {
        // Each local stays null until its key is read, which is how an absent key is detected
        // after the loop.
        List apearTime = null;
        List dismissTime = null;
        Float windowDimLevel = null;
        List elements = null;
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    apearTime = appearTimeAdapter.fromJson(reader);
                    // A JSON null for any of the four keys fails at once with unexpectedNull,
                    // rather than waiting for the missing-property checks.
                    if (apearTime == null) {
                        throw Util.unexpectedNull("appearTime", "appearTime", reader);
                    }
                    continue;
                case 1:
                    dismissTime = appearTimeAdapter.fromJson(reader);
                    if (dismissTime == null) {
                        throw Util.unexpectedNull("dismissTime", "dismissTime", reader);
                    }
                    continue;
                case 2:
                    windowDimLevel = windowDimLevelAdapter.fromJson(reader);
                    if (windowDimLevel == null) {
                        throw Util.unexpectedNull("windowDimLevel", "windowDimLevel", reader);
                    }
                    continue;
                case 3:
                    elements = elementsAdapter.fromJson(reader);
                    if (elements == null) {
                        throw Util.unexpectedNull("elements", "elements", reader);
                    }
                    continue;
                case -1:
                    // Skipping both the name and the value keeps the reader on the next name; a
                    // repeated known key simply overwrites the earlier value.
                    reader.skipName();
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // Checked in field order, so the first missing key is the one reported; for example,
        // appearTime is reported before dismissTime.
        if (apearTime == null) {
            throw Util.missingProperty("appearTime", "appearTime", reader);
        } else if (dismissTime == null) {
            throw Util.missingProperty("dismissTime", "dismissTime", reader);
        } else if (windowDimLevel == null) {
            throw Util.missingProperty("windowDimLevel", "windowDimLevel", reader);
        } else {
            // Unboxed only after the null check, so the primitive conversion cannot throw
            // NullPointerException.
            float windowDimLevel2 = windowDimLevel;
            if (elements == null) {
                throw Util.missingProperty("elements", "elements", reader);
            } else {
                return new AdResponseModel.PageModel.PauseLayout(apearTime, dismissTime, windowDimLevel2, elements);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, AdResponseModel.PageModel.PauseLayout value_) throws IOException {
        if (value_ == null) {
            Checks.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("appearTime");
        appearTimeAdapter.toJson(writer, value_.appearTime);
        writer.name("dismissTime");
        appearTimeAdapter.toJson(writer, value_.dismissTime);
        writer.name("windowDimLevel");
        // Boxes the primitive field, since the adapter is typed on Float.
        windowDimLevelAdapter.toJson(writer, Float.valueOf(value_.windowDimLevel));
        writer.name("elements");
        elementsAdapter.toJson(writer, value_.elements);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(59, "GeneratedJsonAdapter(AdResponseModel.PageModel.PauseLayout)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
