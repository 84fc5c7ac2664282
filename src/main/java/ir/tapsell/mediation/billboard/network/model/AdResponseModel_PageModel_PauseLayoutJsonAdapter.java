package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import unnamed.Checks;
import unnamed.JsonAdapter;
import unnamed.JsonOptions;
import unnamed.JsonReader;
import unnamed.JsonTypes;
import unnamed.JsonUtil;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Sets;

/**
 * GeneratedJsonAdapter for {@link  AdResponseModel.PageModel.PauseLayout}
 */
public final class AdResponseModel_PageModel_PauseLayoutJsonAdapter extends JsonAdapter<AdResponseModel.PageModel.PauseLayout> {
    /**
     * All four keys are required; the case numbers in fromJson follow this order.
     */
    public final JsonOptions options = JsonOptions.of("appearTime", "dismissTime", "windowDimLevel", "elements");
    /**
     * One adapter for List<TriggerTime> serves both appearTime and dismissTime, which share that
     * type.
     */
    public final JsonAdapter<List<TriggerTime>> appearTimeAdapter;
    public final JsonAdapter<Float> windowDimLevelAdapter;
    public final JsonAdapter<List<ElementModel>> elementsAdapter;

    public AdResponseModel_PageModel_PauseLayoutJsonAdapter(Moshi moshi) {
        super();
        Type type = JsonTypes.newParameterizedType(List.class, TriggerTime.class);
        Set emptySet = Sets.EMPTY_SET;
        appearTimeAdapter = moshi.adapter(type, emptySet, "appearTime");
        // Bound to the primitive float, so a JSON null surfaces as a null result and is rejected
        // in fromJson.
        windowDimLevelAdapter = AdapterFactory.adapter(moshi, float.class, "windowDimLevel", "moshi.adapter(Float::cla\u2026,\n      \"windowDimLevel\")");
        elementsAdapter = moshi.adapter(JsonTypes.newParameterizedType(List.class, ElementModel.class), emptySet, "elements");
    }

    @Override
    public final AdResponseModel.PageModel.PauseLayout fromJson(JsonReader reader) {
        List apearTime = null;
        List dismissTime = null;
        Float windowDimLevel = null;
        List elements = null;
        reader.d();

        while (reader.I()) {
            switch (reader.e0(options)) {
                case 0:
                    apearTime = appearTimeAdapter.fromJson(reader);
                    if (apearTime == null) {
                        throw JsonUtil.unexpectedNull("appearTime", "appearTime", reader);
                    }
                    continue;
                case 1:
                    dismissTime = appearTimeAdapter.fromJson(reader);
                    if (dismissTime == null) {
                        throw JsonUtil.unexpectedNull("dismissTime", "dismissTime", reader);
                    }
                    continue;
                case 2:
                    windowDimLevel = windowDimLevelAdapter.fromJson(reader);
                    if (windowDimLevel == null) {
                        throw JsonUtil.unexpectedNull("windowDimLevel", "windowDimLevel", reader);
                    }
                    continue;
                case 3:
                    elements = elementsAdapter.fromJson(reader);
                    if (elements == null) {
                        throw JsonUtil.unexpectedNull("elements", "elements", reader);
                    }
                    continue;
                case -1:
                    reader.g0();
                    reader.h0();
                    continue;
            }
        }
        reader.t();
        // The checks run in declaration order, so the first missing key is the one reported.
        if (apearTime == null) {
            throw JsonUtil.missingProperty("appearTime", "appearTime", reader);
        } else if (dismissTime == null) {
            throw JsonUtil.missingProperty("dismissTime", "dismissTime", reader);
        } else if (windowDimLevel == null) {
            throw JsonUtil.missingProperty("windowDimLevel", "windowDimLevel", reader);
        } else {
            // Unboxed only after the null check, which keeps a NullPointerException from replacing
            // the missing-property error.
            float windowDimLevel2 = windowDimLevel;
            if (elements == null) {
                throw JsonUtil.missingProperty("elements", "elements", reader);
            } else {
                return new AdResponseModel.PageModel.PauseLayout(apearTime, dismissTime, windowDimLevel2, elements);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, AdResponseModel.PageModel.PauseLayout value_) {
        if (value_ == null) {
            Checks.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.d();
        writer.L("appearTime");
        appearTimeAdapter.toJson(writer, value_.appearTime);
        writer.L("dismissTime");
        appearTimeAdapter.toJson(writer, value_.dismissTime);
        writer.L("windowDimLevel");
        // The primitive is boxed to match the JsonAdapter<Float> type.
        windowDimLevelAdapter.toJson(writer, Float.valueOf(value_.windowDimLevel));
        writer.L("elements");
        elementsAdapter.toJson(writer, value_.elements);
        writer.w();
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(59, "GeneratedJsonAdapter(AdResponseModel.PageModel.PauseLayout)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
