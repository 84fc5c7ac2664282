package unnamed;

import android.app.Application;

import ir.tapsell.sdk.TapsellPlatformController;

/**
 * Callback that the shrinker merged: kind 29 finishes the SDK set-up once the advertising id is
 * known.
 */
public final class AdIdCallback implements Runnable {
    public final Object context;
    public final Object value;
    public final int kind;

    public AdIdCallback(Object context, Object value, int kind) {
        this.context = context;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 29:
                // Throws ClassCastException when context is not an Application or value is not a
                // String.
                TapsellPlatformController.initSdk((Application) this.context, (String) this.value);
                return;
            default:
                // Only kind 29 is handled; any other value fails when run, not when the callback
                // is created.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
