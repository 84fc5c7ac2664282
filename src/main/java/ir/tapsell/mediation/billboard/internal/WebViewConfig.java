/*
 * Holds the settings WebViewManager copies in its constructor, so callbacks, bridge and container
 * must be set before the manager is built; visibility is always GONE.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Lambda;

public final class WebViewConfig {
    public JsInterface jsInterface;
    public Lambda onSuccess;
    public Lambda onError;
    public FrameLayout container;
    public final Context context;
    public final ViewVisibility visibility;

    public WebViewConfig(Context context) {
        this.context = context;
        this.visibility = ViewVisibility.GONE;
    }
}
