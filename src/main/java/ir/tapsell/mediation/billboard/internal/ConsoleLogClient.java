/*
 * Chrome client that wraps each console message in a ConsoleLogAction, hands it to the CPU
 * executor, and then returns the result of the default handling.
 */
package ir.tapsell.mediation.billboard.internal;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

public final class ConsoleLogClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        ExecutorsKt.cpuExecutor(new ConsoleLogAction(message));
        return super.onConsoleMessage(message);
    }

    /**
     * The JavascriptWebView argument is accepted but not stored.
     */
    public ConsoleLogClient(JavascriptWebView javascriptWebView) {
        super();
    }
}
