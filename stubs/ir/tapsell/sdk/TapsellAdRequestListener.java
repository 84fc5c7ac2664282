// A plain stand-in for the legacy Tapsell ad SDK's TapsellAdRequestListener, for running the
// library under Robolectric; not the real library.
package ir.tapsell.sdk;

/**
 * Hears the outcome of an ad request, on the main thread.
 */
public abstract class TapsellAdRequestListener {
    public abstract void onAdAvailable(String adId);

    public abstract void onError(String message);
}
