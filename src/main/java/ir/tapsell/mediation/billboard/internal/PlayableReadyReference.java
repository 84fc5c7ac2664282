package ir.tapsell.mediation.billboard.internal;

import unnamed.bu2;
import unnamed.ru0;
import unnamed.sv0;

/**
 * A bound reference to UiDispatchers.setPlayableReady; invoking it pushes TRUE into playableReady.
 */
public final class PlayableReadyReference extends sv0 implements ru0 {
    public PlayableReadyReference() {
        super(0, UiDispatchers.INSTANCE, UiDispatchers.class, "setPlayableReady", "setPlayableReady$billboard_release()V", 0);
    }

    @Override
    public final Object invoke() {
        UiDispatchers.playableReady.accept(Boolean.TRUE);
        return bu2.a;
    }
}
