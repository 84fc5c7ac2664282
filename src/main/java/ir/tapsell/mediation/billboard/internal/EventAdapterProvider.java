/*
 * Supplies the Moshi JSON adapter for Event when invoked. Each call asks the moshi instance again
 * and does not keep the result.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.event.Event;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EventAdapterProvider extends Lambda implements Function0 {


    public final TapsellMoshi moshi;

    public EventAdapterProvider(TapsellMoshi moshi) {
        super(0);
        this.moshi = moshi;
    }

    @Override
    public Object invoke() {
        return moshi.adapter(Event.class);
    }

}
