/*
 * Base for web view elements. It unpacks one shared parameter object into the Element constructor
 * with the Webview type, passing tag as the id, hideTime as the trigger time and mandatory as the
 * flag.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.Element;

public abstract class WebviewElementBase extends Element {

    public WebviewElementBase(WebViewElementCommonParams commonParams) {
        super(Element.ElementType2.Webview, commonParams.tag, commonParams.adId, commonParams.size, commonParams.position, commonParams.visibility, commonParams.appearTime, commonParams.hideTime, commonParams.mandatory, commonParams.onClick, commonParams.appearAnimations);
        commonParams.getClass();
    }
}
