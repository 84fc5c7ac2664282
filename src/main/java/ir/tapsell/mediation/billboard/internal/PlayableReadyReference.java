/*
 * Function reference bound to UiDispatchers.INSTANCE and its setPlayableReady method. Invoking it
 * pushes Boolean.TRUE into UiDispatchers.playableReady and returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlayableReadyReference extends FunctionReferenceImpl implements Function0 {
    public PlayableReadyReference() {
        super(0, UiDispatchers.INSTANCE, UiDispatchers.class, "setPlayableReady", "setPlayableReady$billboard_release()V", 0);
    }

    @Override
    public final Object invoke() {
        UiDispatchers.playableReady.accept(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
