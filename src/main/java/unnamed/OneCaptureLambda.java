/*
 * Runs one deferred action picked by kind: with kind 28 it hands the captured object to
 * ElementRenderer.disappearElement. The cast to Element happens inside run(), so a mismatched
 * capture fails only when the runnable executes.
 */
package unnamed;

import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.billboard.internal.ElementRenderer;

/**
 * Runnable that the shrinker merged: kind 28 hides the captured element.
 */
public final class OneCaptureLambda implements Runnable {
    public final Object capture;
    public final int kind;

    public OneCaptureLambda(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Other kinds throw; for example kind 0 gives "Unknown kind 0".
        switch (this.kind) {
            case 28:
                ElementRenderer.disappearElement((Element) this.capture);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
