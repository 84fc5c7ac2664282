/*
 * Builds the flat string map of device, app, session and user fields sent with an ad request,
 * reading most values from the DataProvider singleton. Numbers and booleans become strings through
 * String.valueOf, and the caller's extra parameters are added as one JSON string only when
 * ParamValidator accepts them. A new map is built on every call, so the client timestamp is
 * current each time.
 */
package ir.tapsell.sdk;

import com.google.gson.Gson;

import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.PlatformHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class RequestParamsBuilder {
    public static Map<String, String> build(SdkPlatformEnum platformType, HashMap<String, String> extraParams) {
        HashMap<String, String> params = new HashMap<>();
        DataProvider dataProvider = DataProvider.getInstance();
        params.put("secretKey", dataProvider.getSessionSecret());
        params.put("targetPlatform", dataProvider.getSessionId());

        params.put("app-package-name", dataProvider.getPackageName());
        params.put("device-imei", dataProvider.getImei());

        params.put("osAdvertisingId", dataProvider.getAdvertisingId2());
        params.put("huaweiOaId", dataProvider.getHuaweiOaid2());
        params.put("app_set_id", dataProvider.getAppSetId2());
        params.put("app_set_scope", dataProvider.getAppSetScope2());
        params.put("device-model", dataProvider.getDeviceModel());
        params.put("osVersion", String.valueOf(dataProvider.getOsVersion()));

        params.put("deviceManufacturer", dataProvider.getDeviceManufacturer());
        params.put("networkType", dataProvider.getNetworkType());
        params.put("carrier", dataProvider.getCarrier());
        params.put("sdkVersion", dataProvider.getUserAgent());
        // Enum constant names are sent, not display text.
        params.put("sdk-platform", platformType.name());
        params.put("dev-platform", PlatformHelper.getInstance().getPlatform().name());
        params.put("osId", dataProvider.getOsId());
        // Left out when unknown rather than sent as the text "null".
        if (dataProvider.getLimitAdTrackingEnabled2() != null) {
            params.put("limitAdTrackingEnabled", String.valueOf(dataProvider.getLimitAdTrackingEnabled2()));
        }

        params.put("appVersionCode", String.valueOf(dataProvider.getAppVersionCode()));

        params.put("appVersionName", dataProvider.getAppVersionName());
        params.put("dataAvailability", String.valueOf(dataProvider.getDataAvailability()));

        params.put("deviceBrand", dataProvider.getDeviceBrand());
        params.put("deviceLanguage", dataProvider.getDeviceLanguage());
        params.put("screenDensity", String.valueOf(dataProvider.getScreenDensity()));
        params.put("screenHeight", String.valueOf(dataProvider.getScreenHeight()));
        params.put("screenOrientation", String.valueOf(dataProvider.getScreenOrientation()));
        params.put("screenWidth", String.valueOf(dataProvider.getScreenWidth()));

        params.put("t-user-id", dataProvider.getUserId());

        params.put("customer-user-id", dataProvider.getCustomerUserId());
        params.put("device-os", dataProvider.getOsName());
        // Milliseconds since the Unix epoch by the device clock.
        params.put("device-client-date", String.valueOf(System.currentTimeMillis()));
        params.put("npa", String.valueOf(DataProvider.getInstance().getUserExtraInfo().getNpa()));
        // A map {a=1} is sent as the single value {"a":"1"} under extraParams; a map that fails
        // the check is dropped without error.
        if(ParamValidator.getInstance().isWithinLimits(extraParams)) {
            params.put("extraParams", new Gson().toJson(extraParams));
        }
        return params;
    }

}
