package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ir.tapsell.mediation.billboard.internal.JavascriptWebView;

/**
 * Touch listener that the shrinker merged: kind 1 forwards the touch of a JavascriptWebView as a
 * click.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final Object capture;
    public final int kind;

    public ViewTouchListener(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only kind 1 is handled; other kinds throw IllegalStateException on the first touch.
        switch (this.kind) {
            case 1:
                // Returning true consumes the touch, and the view's own touch handling then never
                // sees it.
                return JavascriptWebView.forwardTouchAsClick((JavascriptWebView) this.capture, view, event);
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
