/*
 * Indexes purchases and product details by SKU in two maps that Gson stores under "mPurchaseMap"
 * and "mSkuMap". The add methods key each entry by its own getSku value, and the query methods
 * read those maps back.
 */
package ir.tapsell.sdk.purchaseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PurchaseRegistry {

    @SerializedName("mSkuMap")
    public Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    @SerializedName("mPurchaseMap")
    public Map<String, PurchaseInfo> purchaseInfoMap = new HashMap<>();

    public PurchaseRegistry() {

    }

    // Scans every stored purchase and keeps the SKUs whose item type equals type; the order
    // follows HashMap iteration and is not defined.
    public List<String> getSkusForType(String type) {
        List<String> list = new ArrayList<>();

        for (PurchaseInfo purchaseInfo : purchaseInfoMap.values()) {
            if (purchaseInfo.getItemType().equals(type))
                list.add(purchaseInfo.getSku());
        }

        return list;
    }

    public boolean hasSkuDetails(String sku) {
        // True only if the key is present and its value is not null, so an entry mapped to null
        // counts as missing.
        return skuDetailsMap.containsKey(sku) && skuDetailsMap.get(sku) != null;
    }

    public boolean hasPurchase(String sku) {
        return purchaseInfoMap.containsKey(sku) && purchaseInfoMap.get(sku) != null;
    }

    // Keyed by SKU, so a second purchase with the same SKU replaces the first.
    public void addPurchaseInfo(PurchaseInfo purchaseInfo) {
        purchaseInfoMap.put(purchaseInfo.getSku(), purchaseInfo);
    }

    public void addSkuDetails(SkuDetails skuDetails) {
        skuDetailsMap.put(skuDetails.getSku(), skuDetails);
    }

}
