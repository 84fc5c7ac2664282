/*
 * Turns one purchase's JSON text into typed fields and keeps the raw text, item type and signature
 * beside them. The Gson names carry an "m" prefix, so a stored copy is read back with those keys,
 * not the purchase JSON's own keys.
 */
package ir.tapsell.sdk.purchaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PurchaseInfo {
    @SerializedName("mItemType")
    String itemType;

    @SerializedName("mOrderId")
    String orderId;

    @SerializedName("mPackageName")
    String packageName;

    @SerializedName("mSku")
    String sku;

    @SerializedName("mPurchaseTime")
    long purchaseTime;

    @SerializedName("mPurchaseState")
    int purchaseState;

    @SerializedName("mDeveloperPayload")
    String developerPayload;

    @SerializedName("mToken")
    String token;

    @SerializedName("mOriginalJson")
    String originalJson;

    @SerializedName("mSignature")
    String signature;

    public PurchaseInfo(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        // A malformed string throws JSONException before any parsed field is set; a missing key
        // yields an empty string or 0 from the opt calls.
        JSONObject o = new JSONObject(originalJson);
        orderId = o.optString("orderId");
        packageName = o.optString("packageName");
        sku = o.optString("productId");
        purchaseTime = o.optLong("purchaseTime");
        purchaseState = o.optInt("purchaseState");
        developerPayload = o.optString("developerPayload");
        // The "token" key wins; if it is absent, the value comes from "purchaseToken", and if both
        // are absent the token is empty.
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
