/*
 * Returns the Moshi JSON adapter for a single Report, asking TapsellMoshi on each invoke.
 * ReportListAdapterProvider does the same for lists of reports.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.report.Report;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReportAdapterProvider extends Lambda<JsonAdapter<Report>> implements Function0<JsonAdapter<Report>> {
    public final TapsellMoshi moshi;

    public ReportAdapterProvider(TapsellMoshi tapsellMoshi) {
        super(0);
        this.moshi = tapsellMoshi;
    }

    @Override // unnamed.ru0
    public final JsonAdapter<Report> invoke() {
        return this.moshi.adapter(Report.class);
    }
}
