/*
 * One function class standing in for many single-argument callbacks, where the kind chosen at
 * construction picks which body invoke runs. Most kinds cast the argument to HostMessage and pass
 * it to a static helper of the webview plugin classes. A few do their work here: picking out
 * TargetElement values, logging a session-config store corruption and returning defaults, and
 * pruning a daily usage record in a preference editor.
 */
package unnamed;

import android.util.Log;

import com.adivery.sdk.N0;
import com.adivery.sdk.P;

import io.flutter.plugins.webviewflutter.DownloadListenerProxyApi;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.flutter.plugins.webviewflutter.WebViewProxyApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SwitchFunction implements ValueFunction {
    /**
     * Fixed at construction; 0 to 27 select a case, and any other value selects the last one.
     */
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Element element = (Element) obj;
                // Anything that is not a TargetElement, null included, maps to null.
                if (element instanceof TargetElement) {
                    return (TargetElement) element;
                }
                return null;
            // Kinds 1, 4 and 7 to 27 cast the argument to HostMessage before delegating, so any
            // other argument type throws ClassCastException.
            case 1:
                return DownloadListenerProxyApi.DownloadListenerImpl.a((HostMessage) obj);
            case 2:
                // getClass() fails fast on a null exception; otherwise the warning is logged and
                // SessionConfigsDefaults.DEFAULT is always the result.
                StoreCorruptionException exception = (StoreCorruptionException) obj;
                exception.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return SessionConfigsDefaults.DEFAULT;
            case 3:
                // Trims each Set-valued preference that holds today's date string down to just
                // that date, removes those that don't hold it, and records how many were kept
                // under COUNT_KEY. E.g. {a: {old, today}, b: {old}} becomes {a: {today}} with a
                // count of 1. Values that are not Sets, including COUNT_KEY's own Long, are
                // skipped.
                PreferenceEditor editor = (PreferenceEditor) obj;
                PreferenceKey countKey = UsageTracker.COUNT_KEY;
                long count = 0;
                for (Map.Entry entry : (Set<Map.Entry>) editor.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        PreferenceKey key = (PreferenceKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String date = UsageTracker.formatDate(System.currentTimeMillis());
                        if (!set.contains(date)) {
                            editor.remove(key);
                        } else {
                            Object[] elements = {date};
                            HashSet hashSet = new HashSet(1);
                            Object value = elements[0];
                            Objects.requireNonNull(value);
                            if (!hashSet.add(value)) {
                                ErrorHelper.fail(value, "duplicate element: ");
                                return null;
                            }
                            // The kept set holds only the date string and is wrapped unmodifiable
                            // before being written back.
                            editor.set(key, Collections.unmodifiableSet(hashSet));
                            count++;
                        }
                    }
                }
                // When nothing was kept, COUNT_KEY is removed rather than set to 0.
                if (count == 0) {
                    editor.remove(countKey);
                } else {
                    editor.set(countKey, Long.valueOf(count));
                }
                return null;
            case 4:
                return JavaScriptChannel.b((HostMessage) obj);
            case 5:
                return N0.a((Void) obj);
            case 6:
                // Unboxes the Integer, so a null argument throws NullPointerException.
                return P.a(((Integer) obj).intValue());
            case 7:
                return WebChromeClientProxyApi.WebChromeClientImpl.g((HostMessage) obj);
            case 8:
                return WebChromeClientProxyApi.WebChromeClientImpl.b((HostMessage) obj);
            case 9:
                return WebChromeClientProxyApi.WebChromeClientImpl.d((HostMessage) obj);
            case 10:
                return WebChromeClientProxyApi.WebChromeClientImpl.h((HostMessage) obj);
            case 11:
                return WebChromeClientProxyApi.WebChromeClientImpl.a((HostMessage) obj);
            case 12:
                return WebChromeClientProxyApi.WebChromeClientImpl.e((HostMessage) obj);
            case 13:
                return WebChromeClientProxyApi.WebChromeClientImpl.f((HostMessage) obj);
            case 14:
                return WebViewClientProxyApi.WebViewClientImpl.q((HostMessage) obj);
            case 15:
                return WebViewClientProxyApi.WebViewClientImpl.c((HostMessage) obj);
            case 16:
                return WebViewClientProxyApi.WebViewClientImpl.a((HostMessage) obj);
            case 17:
                return WebViewClientProxyApi.WebViewClientImpl.y((HostMessage) obj);
            case 18:
                return WebViewClientProxyApi.WebViewClientImpl.r((HostMessage) obj);
            case 19:
                return WebViewClientProxyApi.WebViewClientImpl.o((HostMessage) obj);
            case 20:
                return WebViewClientProxyApi.WebViewClientImpl.t((HostMessage) obj);
            case 21:
                return WebViewClientProxyApi.WebViewClientImpl.x((HostMessage) obj);
            case 22:
                return WebViewClientProxyApi.WebViewClientImpl.g((HostMessage) obj);
            case 23:
                return WebViewClientProxyApi.WebViewClientImpl.d((HostMessage) obj);
            case 24:
                return WebViewClientProxyApi.WebViewClientImpl.B((HostMessage) obj);
            case 25:
                return WebViewClientProxyApi.WebViewClientImpl.w((HostMessage) obj);
            case 26:
                return WebViewClientProxyApi.WebViewClientImpl.p((HostMessage) obj);
            case 27:
                return WebViewClientProxyApi.WebViewClientImpl.A((HostMessage) obj);
            // Any kind above 27, and any negative one, lands here.
            default:
                return WebViewProxyApi.WebViewPlatformView.a((HostMessage) obj);
        }
    }

    /**
     * Always builds kind 3; the tracker argument is not stored.
     */
    public SwitchFunction(UsageTracker tracker) {
        this.kind = 3;
    }
}
