/*
 * Exception for a webview loader found in an unexpected state, carrying the plugin name and the
 * state in its message.
 */
package ir.tapsell.mediation.billboard.utils.webview;

import ir.tapsell.mediation.core.internal.TapsellException;

public final class IllegalWebviewStateException extends TapsellException {
    public IllegalWebviewStateException(String state, String pluginName) {
        super("Invalid state in webView loader on " + pluginName + ": " + state);
    }
}
