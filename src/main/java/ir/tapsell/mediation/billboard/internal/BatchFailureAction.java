/*
 * No-argument action that marks one step, chosen by its index, as failed in a shared multi-step
 * state holder.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.MultiStepActionStateHolder;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BatchFailureAction extends Lambda implements Action {
    public final MultiStepActionStateHolder stateHolder;
    /**
     * Step position passed unchanged to onFailure on every invoke.
     */
    public final int index;

    public BatchFailureAction(MultiStepActionStateHolder stateHolder, int index) {
        super(0);
        this.stateHolder = stateHolder;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        stateHolder.onFailure(index);
        return Unit.INSTANCE;
    }
}
