package ir.tapsell.mediation.billboard.internal;

/**
 * An object that a web view exposes to page JavaScript, under the name getName returns.
 */
public interface JsInterface {
    /**
     * The page's JavaScript finds the object under this name, so the name must stay stable.
     */
    String getName();
}
