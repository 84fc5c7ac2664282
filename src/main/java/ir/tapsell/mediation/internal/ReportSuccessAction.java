/*
 * Completes one step of a multi-step report send after it succeeded. It drops the sent reports
 * from the manager's pending list, then marks the step at its index as successful on the shared
 * holder.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.utils.MultiStepActionStateHolder;
import ir.tapsell.mediation.report.ReportManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReportSuccessAction extends Lambda implements Function0 {
    public final int index;
    public final ReportManager reportManager;
    public final List reports;
    public final MultiStepActionStateHolder stateHolder;

    public ReportSuccessAction(ReportManager reportManager, List list, MultiStepActionStateHolder multiStepActionStateHolder, int i) {
        super(0);
        this.reportManager = reportManager;
        this.reports = list;
        this.stateHolder = multiStepActionStateHolder;
        this.index = i;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        // removeAll deletes every pending report equal to any sent one, so duplicates go too.
        // Reports not equal to a sent one stay pending.
        this.reportManager.reports.removeAll(this.reports);
        this.stateHolder.onSuccess(this.index);
        return Unit.INSTANCE;
    }
}
