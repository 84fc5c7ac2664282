/*
 * Holds a billing response code and a readable message, where the message always includes
 * StoreHandler's description of the code.
 */
package ir.tapsell.sdk;

import ir.tapsell.sdk.purchaseUtil.StoreHandler;

public class TapsellIabResult {
    String message;
    int responseCode;

    public TapsellIabResult(int responseCode, String message) {
        this.responseCode = responseCode;
        // Blank or null text gives the description alone; text "Failed" gives "Failed (response: "
        // plus the description plus ")".
        if (message == null || message.trim().length() == 0)
            this.message = StoreHandler.getResponseDescription(responseCode);
        else
            this.message = message + " (response: " + StoreHandler.getResponseDescription(responseCode) + ")";
    }

    @Override
    public String toString() {
        return "TapsellIabResult: " + getMessage();
    }

    public String getMessage() {
        return this.message;
    }
}
