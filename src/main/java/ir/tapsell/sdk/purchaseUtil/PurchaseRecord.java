/*
 * Describes one purchase as Gson writes it, with the JSON key names given on each field. Records
 * are made only through the nested Builder: callers chain setters and then call build, which
 * copies every builder value into a new record. The record exposes no getters or setters, so its
 * values are fixed once built and are read back only through serialization.
 */
package ir.tapsell.sdk.purchaseUtil;

import com.google.gson.annotations.SerializedName;

public class PurchaseRecord {


    @SerializedName(value = "productId")
    private String productId;

    @SerializedName(value = "purchaseTime")
    private long purchaseTime;

    @SerializedName(value = "purchaseToken")
    private String purchaseToken;

    @SerializedName(value = "developerPayload")
    private String developerPayload;

    @SerializedName(value = "store")
    private String store;

    @SerializedName(value = "purchaseState")
    private int purchaseState;

    @SerializedName(value = "price")
    private String price;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "packageName")
    private String packageName;


    /**
     * Copies all ten builder values one by one; a field added to the record must also be added to
     * Builder and copied here, or it will stay null or 0.
     */
    public PurchaseRecord(Builder builder) {
        productId = builder.productId;
        purchaseTime = builder.purchaseTime;
        purchaseToken = builder.purchaseToken;
        developerPayload = builder.developerPayload;
        store = builder.store;
        purchaseState = builder.purchaseState;
        price = builder.price;
        title = builder.title;
        type = builder.type;
        packageName = builder.packageName;
    }


    /**
     * Each setter stores one value and returns the same builder so calls chain. A value never set
     * stays at its Java default: null for strings, 0 for purchaseTime and purchaseState.
     */
    public static class Builder {
        private String productId;
        private long purchaseTime;
        private String purchaseToken;
        private String developerPayload;
        private String store;
        private int purchaseState;
        private String price;
        private String title;
        private String type;
        private String packageName;

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setPurchaseTime(long purchaseTime) {
            this.purchaseTime = purchaseTime;
            return this;
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public Builder setDeveloperPayload(String developerPayload) {
            this.developerPayload = developerPayload;
            return this;
        }

        public Builder setStore(String store) {
            this.store = store;
            return this;
        }

        public Builder setPurchaseState(int purchaseState) {
            this.purchaseState = purchaseState;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Each call makes a new record from the builder's current values, so one builder can
         * produce several records, and changing it later does not alter records already built.
         */
        public PurchaseRecord build() {
            return new PurchaseRecord(this);
        }
    }
}
