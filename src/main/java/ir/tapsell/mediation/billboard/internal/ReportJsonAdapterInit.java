/*
 * Action that, when invoked, asks the Tapsell Moshi wrapper for a JSON adapter for
 * UrlCallbackReport, so the lookup happens on invoke rather than at construction.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.callback.UrlCallbackReport;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;

public final class ReportJsonAdapterInit extends Lambda implements Action {
    public final TapsellMoshi moshi;

    public ReportJsonAdapterInit(TapsellMoshi moshi) {
        super(0);
        this.moshi = moshi;
    }

    @Override
    public final Object invoke() {
        // Returns the adapter itself rather than Unit, unlike the report actions.
        return moshi.adapter(UrlCallbackReport.class);
    }
}
