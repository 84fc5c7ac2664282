/*
 * Parses one product's JSON text into SKU, type, price, title and description, and keeps the raw
 * text and the caller's item type. Gson stores the copy under "m"-prefixed keys.
 */
package ir.tapsell.sdk.purchaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SkuDetails {

    @SerializedName("mItemType")
    String itemType;

    @SerializedName("mSku")
    String sku;

    @SerializedName("mType")
    String type;

    @SerializedName("mPrice")
    String price;

    @SerializedName("mTitle")
    String title;

    @SerializedName("mDescription")
    String description;

    @SerializedName("mJson")
    String json;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        this.itemType = itemType;
        json = jsonSkuDetails;
        // Malformed text throws JSONException; a missing key leaves that field as an empty string.
        JSONObject o = new JSONObject(json);
        sku = o.optString("productId");
        type = o.optString("type");
        price = o.optString("price");
        title = o.optString("title");
        description = o.optString("description");
    }

    public String toString() {
        return "TapsellSkuDetails:" + json;
    }

    public String getSku() {
        return sku;
    }

}
