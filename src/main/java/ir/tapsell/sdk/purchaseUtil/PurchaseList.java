/*
 * Collects PurchaseRecord objects in a list that Gson writes under "items"; add appends in call
 * order and keeps duplicates.
 */
package ir.tapsell.sdk.purchaseUtil;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PurchaseList {

    @SerializedName("items")
    public List<PurchaseRecord> items = new ArrayList<>();

    public void add(PurchaseRecord record) {
        this.items.add(record);
    }
}
