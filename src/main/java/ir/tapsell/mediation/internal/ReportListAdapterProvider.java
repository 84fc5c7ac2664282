/*
 * Returns the Moshi adapter for a List of Report, asking TapsellMoshi on each invoke.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.report.Report;

import java.util.List;

import com.squareup.moshi.Types;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReportListAdapterProvider extends Lambda implements Function0 {
    public final TapsellMoshi moshi;

    public ReportListAdapterProvider(TapsellMoshi tapsellMoshi) {
        super(0);
        this.moshi = tapsellMoshi;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        // Types.newParameterizedType is needed because List.class alone cannot carry the element
        // type, so Report would be lost.
        return this.moshi.adapter(Types.newParameterizedType(List.class, Report.class));
    }
}
