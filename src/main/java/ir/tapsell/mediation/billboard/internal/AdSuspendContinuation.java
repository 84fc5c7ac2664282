/*
 * Carries the suspended state of BillboardConfigManager.loadConfig between resumptions, namely the
 * value it was resumed with and a label word. When resumed, it re-enters loadConfig with itself.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdSuspendContinuation extends ContinuationImpl {

    public BillboardConfigManager manager;
    public final BillboardConfigManager owner;
    public int resumeLabel;
    public Object result;

    public AdSuspendContinuation(BillboardConfigManager billboardConfigManager, Continuation completion) {
        super(completion);
        this.owner = billboardConfigManager;

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Sets the sign bit of resumeLabel and leaves the lower bits as they were, then re-enters
        // loadConfig with this continuation.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.loadConfig(this);
    }
}
