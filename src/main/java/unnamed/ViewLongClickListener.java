package unnamed;

import android.view.View;

import ir.tapsell.mediation.billboard.internal.JavascriptWebView;

/**
 * Long-click listener that the shrinker merged: kind 1 consumes the long click of a
 * JavascriptWebView.
 */
public final class ViewLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public ViewLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 1:
                // The boolean tells Android whether the long click was consumed, so it must pass
                // through unchanged.
                return JavascriptWebView.consumeLongClick(view);
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
