/*
 * Marks one step of a multi-step action as failed by passing its index to the shared state holder.
 * ReportErrorAction reads both fields to do the same thing after logging an error.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.utils.MultiStepActionStateHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReportFailureAction extends Lambda implements Function0 {
    public final MultiStepActionStateHolder stateHolder;
    public final int index;

    public ReportFailureAction(MultiStepActionStateHolder multiStepActionStateHolder, int i) {
        super(0);
        this.stateHolder = multiStepActionStateHolder;
        this.index = i;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        this.stateHolder.onFailure(this.index);
        return Unit.INSTANCE;
    }
}
