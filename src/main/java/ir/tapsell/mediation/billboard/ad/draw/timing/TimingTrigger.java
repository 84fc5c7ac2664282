// A video-relative trigger handed to the player: runs its action when the position is reached.
package ir.tapsell.mediation.billboard.ad.draw.timing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps the trigger's action; the player invokes it when the video gets to the trigger's position.
 */
public final class TimingTrigger implements TimingListener {
    /**
     * Kept public and final so the action given at construction is the one the player's call runs.
     */
    public final Function0 action;

    public TimingTrigger(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Runs the action, then returns Unit, so callers always see a () -> Unit and any result of
        // the action is dropped.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
