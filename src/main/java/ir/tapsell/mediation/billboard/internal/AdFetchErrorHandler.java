/*
 * Handles a failed ad fetch by logging the throwable under the billboard log tag and then
 * reporting one failure to the load listener for each ad the fetch asked for. The failure text
 * includes the throwable's message. The count is read from the captured IntRef when the error
 * arrives, not when the handler is built.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.load.AdLoadListener;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdFetchErrorHandler extends Lambda implements Function1 {
    public final IntRef $this_fetch;
    public final AdLoadListener $listener;

    public AdFetchErrorHandler(IntRef fetchConfig, AdLoadListener adLoadListener) {
        super(1);
        this.$this_fetch = fetchConfig;
        this.$listener = adLoadListener;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        // getClass() works as a null check, so a null throwable fails with NullPointerException
        // before anything is logged.
        error.getClass();
        IntRef fetchConfig = this.$this_fetch;
        AdLoadListener listener = this.$listener;
        Tlog.INSTANCE.error_Op7Jot0(LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(), "Error trying to fetch new ads", error);
        // One failure callback for each requested ad.
        int count = fetchConfig.element;
        int i = 1;
        // A count of zero or less skips the loop and reports nothing, while a count of 3 calls
        // onFailure three times with the same text.
        if (1 <= count) {
            while (true) {
                listener.onFailure("Error trying to fetch new ads: " + error.getMessage());
                if (i == count) {
                    break;
                }
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}
