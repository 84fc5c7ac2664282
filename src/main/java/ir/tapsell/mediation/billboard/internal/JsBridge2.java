package ir.tapsell.mediation.billboard.internal;

/**
 * An object that a web view exposes to page JavaScript, under the name getName returns.
 */
public interface JsBridge2 {
    /**
     * Page scripts reach the object by this name, so renaming it breaks them.
     */
    String getName();
}
