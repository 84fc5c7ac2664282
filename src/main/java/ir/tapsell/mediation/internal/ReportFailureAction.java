package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.utils.MultiStepActionStateHolder;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Marks step number index as failed in the shared multi-step state.
 */
public final class ReportFailureAction extends k91 implements ru0 {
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
        return bu2.a;
    }
}
