// A plain stand-in for the legacy Tapsell ad SDK's TapsellAdShowListener, for running the library
// under Robolectric; not the real library.
package ir.tapsell.sdk;

/**
 * Hears the events of one full-screen ad show, on the main thread.
 */
public abstract class TapsellAdShowListener {
    public abstract void onOpened();

    public abstract void onClosed();

    public abstract void onError(String message);

    public abstract void onRewarded(boolean completed);

    public abstract void onAdClicked();
}
