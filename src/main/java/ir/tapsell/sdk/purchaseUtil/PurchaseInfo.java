package ir.tapsell.sdk.purchaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonKey;

/**
 * Parsed purchase that keeps the raw JSON and signature alongside the extracted fields.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class PurchaseInfo {
    @JsonKey("mItemType")
    String itemType;

    @JsonKey("mOrderId")
    String orderId;

    @JsonKey("mPackageName")
    String packageName;

    @JsonKey("mSku")
    String sku;

    @JsonKey("mPurchaseTime")
    long purchaseTime;

    @JsonKey("mPurchaseState")
    int purchaseState;

    @JsonKey("mDeveloperPayload")
    String developerPayload;

    @JsonKey("mToken")
    String token;

    @JsonKey("mOriginalJson")
    String originalJson;

    @JsonKey("mSignature")
    String signature;

    // Throws JSONException only when the text is not a JSON object; missing fields become empty
    // strings or zero through optString, optLong and optInt.
    public PurchaseInfo(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        JSONObject o = new JSONObject(originalJson);
        orderId = o.optString("orderId");
        packageName = o.optString("packageName");
        sku = o.optString("productId");
        purchaseTime = o.optLong("purchaseTime");
        purchaseState = o.optInt("purchaseState");
        developerPayload = o.optString("developerPayload");
        // Prefers "token" and falls back to "purchaseToken"; if neither exists the token is an
        // empty string.
        token = o.optString("token", o.optString("purchaseToken"));
        this.signature = signature;
    }

    public String toString() {
        return "PurchaseInfo(type:" + itemType + "):" + originalJson;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }
}
