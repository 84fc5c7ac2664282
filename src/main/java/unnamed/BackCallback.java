package unnamed;

import android.window.OnBackInvokedCallback;

import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;

/**
 * Back callback that the shrinker merged: kind 3 runs the full-screen ad activity's back
 * callbacks (API 33 and above).
 */
public final class BackCallback implements OnBackInvokedCallback {
    public final Object capture;
    public final int kind;

    public BackCallback(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        // Only kind 3 is handled; any other kind fails at the first back press, not at
        // registration.
        switch (this.kind) {
            case 3:
                FullScreenAdActivity.invokeBackCallbacks((FullScreenAdActivity) this.capture);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
