package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;
import ir.tapsell.mediation.core.network.model.DeviceInfoModel;

import unnamed.Checks;
import unnamed.JsonAdapter;
import unnamed.JsonOptions;
import unnamed.JsonReader;
import unnamed.JsonUtil;
import unnamed.JsonWriter;
import unnamed.Moshi;

/**
 * GeneratedJsonAdapter for {@link AdRequestModel}
 */
public final class AdRequestModelJsonAdapter extends JsonAdapter<AdRequestModel> {
    /**
     * The index of each name is the case number that e0 returns in fromJson, so this order must
     * match the switch.
     */
    public final JsonOptions options = JsonOptions.of("request", "appId", "deviceInfo");
    public final JsonAdapter<AdRequest> requestAdapter;
    public final JsonAdapter<String> appIdAdapter;
    public final JsonAdapter<DeviceInfoModel> deviceInfoAdapter;

    public AdRequestModelJsonAdapter(Moshi moshi) {
        super();
        requestAdapter = AdapterFactory.adapter(moshi, AdRequest.class, "request", "moshi.adapter(AdRequest:\u2026   emptySet(), \"request\")");
        appIdAdapter = AdapterFactory.adapter(moshi, String.class, "appId", "moshi.adapter(String::cl\u2026mptySet(),\n      \"appId\")");
        deviceInfoAdapter = AdapterFactory.adapter(moshi, DeviceInfoModel.class, "deviceInfo", "moshi.adapter(DeviceInfo\u2026emptySet(), \"deviceInfo\")");
    }

    @Override
    public final AdRequestModel fromJson(JsonReader reader) {
        reader.d();
        AdRequest request = null;
        String appId = null;
        DeviceInfoModel deviceInfo = null;

        // Later duplicates of a key overwrite earlier values; unknown keys fall to case -1 and are
        // skipped.
        while (reader.I()) {
            switch (reader.e0(options)) {
                case -1:
                    // Skips both the unknown name and its value, so the next loop turn starts at
                    // the next key.
                    reader.g0();
                    reader.h0();
                    continue;
                case 0:
                    request = requestAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here, separately from a key that is absent
                    // altogether.
                    if (request == null) {
                        throw JsonUtil.unexpectedNull("request", "request", reader);
                    }
                    continue;
                case 1:
                    appId = appIdAdapter.fromJson(reader);
                    if (appId == null) {
                        throw JsonUtil.unexpectedNull("appId", "appId", reader);
                    }
                    continue;
                case 2:
                    deviceInfo = deviceInfoAdapter.fromJson(reader);
                    if (deviceInfo == null) {
                        throw JsonUtil.unexpectedNull("deviceInfo", "deviceInfo", reader);
                    }
                    continue;
            }

        }
        // Closes the object before the presence checks, so an error names the first missing field
        // in declaration order.
        reader.t();
        if (request == null) {
            throw JsonUtil.missingProperty("request", "request", reader);
        } else if (appId == null) {
            throw JsonUtil.missingProperty("appId", "appId", reader);
        } else if (deviceInfo == null) {
            throw JsonUtil.missingProperty("deviceInfo", "deviceInfo", reader);
        }

        return new AdRequestModel(request, appId, deviceInfo);
    }

    @Override
    public final void toJson(JsonWriter writer, AdRequestModel value_) {
        // A null model is never written as JSON null; callers wanting that must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            Checks.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.d();
        writer.L("request");
        requestAdapter.toJson(writer, value_.request);
        writer.L("appId");
        appIdAdapter.toJson(writer, value_.appId);
        writer.L("deviceInfo");
        deviceInfoAdapter.toJson(writer, value_.deviceInfo);
        writer.w();
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(36, "GeneratedJsonAdapter(AdRequestModel)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
