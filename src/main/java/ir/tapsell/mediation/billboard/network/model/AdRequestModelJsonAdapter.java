/*
 * Moshi adapter that converts AdRequestModel to and from a JSON object with the keys request,
 * appId and deviceInfo. The constructor gets one delegate adapter per field from the given Moshi
 * instance, and fromJson and toJson then route each field value through its delegate. Reading
 * needs all three keys with non-null values and ignores any other keys, so a returned object
 * always has every field set.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;
import ir.tapsell.mediation.core.network.model.DeviceInfoModel;

import unnamed.Checks;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;

/**
 * GeneratedJsonAdapter for {@link AdRequestModel}
 */
public final class AdRequestModelJsonAdapter extends JsonAdapter<AdRequestModel> {
    /**
     * selectName returns each name's position in this list (request 0, appId 1, deviceInfo 2), or
     * -1 for a name not listed; the switch cases below depend on this order.
     */
    public final Options options = Options.of("request", "appId", "deviceInfo");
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
    public final AdRequestModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        AdRequest request = null;
        String appId = null;
        DeviceInfoModel deviceInfo = null;

        // If a key repeats, the later value replaces the earlier one. An explicit JSON null fails
        // at once with unexpectedNull, which names both the field and the JSON key.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown keys need both the name and the value skipped, so the reader stays
                    // aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    request = requestAdapter.fromJson(reader);
                    if (request == null) {
                        throw Util.unexpectedNull("request", "request", reader);
                    }
                    continue;
                case 1:
                    appId = appIdAdapter.fromJson(reader);
                    if (appId == null) {
                        throw Util.unexpectedNull("appId", "appId", reader);
                    }
                    continue;
                case 2:
                    deviceInfo = deviceInfoAdapter.fromJson(reader);
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader);
                    }
                    continue;
            }

        }
        reader.endObject();
        // An absent key leaves its local null. The checks run in field order, so if request and
        // deviceInfo are both missing the error names request.
        if (request == null) {
            throw Util.missingProperty("request", "request", reader);
        } else if (appId == null) {
            throw Util.missingProperty("appId", "appId", reader);
        } else if (deviceInfo == null) {
            throw Util.missingProperty("deviceInfo", "deviceInfo", reader);
        }

        return new AdRequestModel(request, appId, deviceInfo);
    }

    @Override
    public final void toJson(JsonWriter writer, AdRequestModel value_) throws IOException {
        if (value_ == null) {
            Checks.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // Keys are written in the same order as options, and each value goes through the same
        // delegate used to read it.
        writer.beginObject();
        writer.name("request");
        requestAdapter.toJson(writer, value_.request);
        writer.name("appId");
        appIdAdapter.toJson(writer, value_.appId);
        writer.name("deviceInfo");
        deviceInfoAdapter.toJson(writer, value_.deviceInfo);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(36, "GeneratedJsonAdapter(AdRequestModel)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
