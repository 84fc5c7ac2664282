/*
 * Opens a URL in an external activity with a chain of fallbacks. For the bazaar scheme it first
 * tries the store app alone, then a web page built from the id query parameter and the remaining
 * parameters. Any URL still not opened is tried as given. tryStart makes each attempt, logs a
 * failure and returns false instead of throwing. createViewIntent builds the VIEW intents with the
 * new-task flag and referrer headers.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class UrlLauncher {
    // The name the click notifier opens an external click's URL by.
    public static void open(Context context, String url) {
        launch(context, url);
    }

    public static void launch(Context context, String url) {
        Uri parsed = Uri.parse(url);
        if (Intrinsics.areEqual(parsed.getScheme(), "bazaar")) {
            // Limiting the intent to one package makes it fail when that app is missing; tryStart
            // then returns false and the web fallback follows.
            Intent intent = createViewIntent(parsed).setPackage("com.farsitel.bazaar");
            if (tryStart(context, intent)) {
                return;
            }

            Iterable<String> names = parsed.getQueryParameterNames();
            // Sized from the number of parameter names, but never below 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10));
            LinkedHashMap params = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String name : names) {
                // Each name maps to its first value, or to null when that value is absent.
                params.put(name, parsed.getQueryParameter(name));
            }

            String id = (String) params.get("id");
            Uri webUri = null;
            if (id != null) {
                // A blank id counts as missing, leaving only the plain URL attempt.
                if (StringsKt.isBlank(id)) {
                    id = null;
                }

                if (id != null) {
                    Uri.Builder builder = new Uri.Builder().scheme("https").authority("cafebazaar.ir").appendPath("app")
                            .appendPath(id);
                    LinkedHashMap copy = new LinkedHashMap<>(params);
                    Map remaining = copy;
                    // id is in the path, so it is removed before the other parameters are
                    // appended.
                    remaining.remove("id");
                    int size = remaining.size();
                    // Zero parameters give an empty map, one a singleton and more the copy; each
                    // keeps the original parameter order.
                    if (size != 0) {
                        if (size == 1) {
                            Map.Entry single = (Map.Entry) copy.entrySet().iterator().next();
                            remaining = Collections.singletonMap(single.getKey(), single.getValue());
                        }
                    } else {
                        remaining = MapsKt.emptyMap();
                    }

                    for (Map.Entry entry : (Set<Map.Entry>) remaining.entrySet()) {
                        builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                    }

                    webUri = builder.build();
                }
            }

            // The web attempt has no package restriction, so any app handling https links can open
            // it.
            if (webUri != null && tryStart(context, createViewIntent(webUri))) {
                return;
            }
        }

        // Reached for non-bazaar URLs and after both bazaar attempts fail; a failure here is
        // logged both by tryStart and by the line below.
        if (!tryStart(context, createViewIntent(parsed))) {
            Tlog.INSTANCE.error_2v_yJYw(LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(),
                    "Unable to launch intent for url: ".concat(url));
        }
    }

    public static boolean tryStart(Context context, Intent intent) {
        Object result;
        try {
            // Catching Throwable turns any launch failure, such as no matching activity or a
            // security refusal, into a false result.
            context.startActivity(intent);
            result = Boolean.TRUE;
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }

        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            Tlog.INSTANCE.error_2v_yJYw(LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(),
                    "Unable to launch intent for url " + intent.getData() + ": " + error);
        }

        // Success yields true, any failure false.
        return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }

    public static Intent createViewIntent(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires when the
        // context is not an Activity.
        intent.setFlags(268435456);
        Bundle extra = new Bundle();
        extra.putString("Referer", "tapsell");
        extra.putString("Referrer", "tapsell");
        // The bundle goes under the browser headers extra, so browsers that read it send both
        // spellings of the referrer header.
        intent.putExtra("com.android.browser.headers", extra);
        return intent;
    }
}
