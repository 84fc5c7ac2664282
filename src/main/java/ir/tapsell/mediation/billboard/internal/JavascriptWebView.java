package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.collections.ArraysKt;
import unnamed.ViewClickListener;
import unnamed.ViewLongClickListener;
import unnamed.ViewTouchListener;

/**
 * Full-screen WebView that runs JavaScript, blocks direct interaction and lets scripted calls
 * drive its content.
 */
public final class JavascriptWebView extends WebView {

    public JavascriptWebView(Context context) {
        super(context);
        context.getClass();
        // Fills the parent and centers content.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new ConsoleLogClient(this));
        clearCache(true);
        // http images and media still load inside https pages, http scripts do not.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        disableInteraction();
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    // Click listener body installed by disableInteraction(): clicks are ignored.
    public static final void ignoreClick(View view) {}

    /**
     * Disables the view, but the touch listener still turns each touch into performClick, so click
     * handling stays in one place.
     */
    public final void disableInteraction() {
        setClickable(false);
        setEnabled(false);
        setLongClickable(false);
        setOnLongClickListener(new ViewLongClickListener(1));
        setOnClickListener(new ViewClickListener(1));
        setOnTouchListener(new ViewTouchListener(this, 1));
    }

    // Long click listener body installed by disableInteraction(): long clicks are consumed.
    public static final boolean consumeLongClick(View view) {
        return true;
    }

    // Touch listener body installed by disableInteraction(): every touch is turned into a click.
    public static final boolean forwardTouchAsClick(JavascriptWebView webView, View view, MotionEvent event) {
        webView.getClass();
        webView.performClick();
        return true;
    }

    // Calls the JavaScript function with its arguments passed as backtick-quoted strings.
    public final void callFunction(String name, String... args) {
        name.getClass();
        args.getClass();
        evaluateJavascript(ArraysKt.joinToString(args, ",", name + '(', ")", -1, "...", BacktickWrapper.INSTANCE), null);
    }
}
