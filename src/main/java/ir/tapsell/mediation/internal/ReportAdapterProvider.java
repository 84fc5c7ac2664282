package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.report.Report;

import unnamed.k91;
import unnamed.ru0;

/**
 * Lazily supplies the Moshi adapter for a single Report.
 */
public final class ReportAdapterProvider extends k91 implements ru0 {
    public final TapsellMoshi moshi;

    public ReportAdapterProvider(TapsellMoshi tapsellMoshi) {
        super(0);
        this.moshi = tapsellMoshi;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        return this.moshi.adapter(Report.class);
    }
}
