// The controller web-view element (the playable ad page), under the name its controller actions hold it by.
package ir.tapsell.mediation.billboard.internal;

/**
 * Base of BillboardWebviewElement: holds the manager of its web view, which the controller actions
 * (start, pause, resume) send their JavaScript calls through. It is null before the element appears
 * and after it is released, and the actions then do nothing.
 */
public abstract class ControllerAdView extends WebviewElementBase {
    /**
     * Check this for null at each use, because release sets it back to null and it can change
     * between reads.
     */
    public WebViewManager renderer;

    public ControllerAdView(WebViewElementCommonParams params) {
        super(params);
    }
}
