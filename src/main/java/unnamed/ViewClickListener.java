package unnamed;

import android.view.View;

import ir.tapsell.mediation.billboard.internal.JavascriptWebView;

/**
 * Click listener that the shrinker merged: kind 1 ignores the click of a JavascriptWebView.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 1 is handled and nothing is captured. Other kinds throw IllegalStateException
        // on the first click.
        switch (this.kind) {
            case 1:
                JavascriptWebView.ignoreClick(view);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
