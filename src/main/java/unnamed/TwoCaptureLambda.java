/*
 * Runs a deferred show of an element: for kind 0, run() calls ElementRenderer.appearElement with
 * first as the Element and second as the ElementRenderer. The element comes before the renderer in
 * that call, so the constructor's first and last arguments must be the element and the renderer,
 * in that order.
 */
package unnamed;

import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.billboard.internal.ElementRenderer;

/**
 * Runnable that the shrinker merged: kind 0 shows the captured element through the captured
 * renderer.
 */
public final class TwoCaptureLambda implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public TwoCaptureLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        // Other kinds throw IllegalStateException when run.
        switch (this.kind) {
            case 0:
                ElementRenderer.appearElement((Element) this.first, (ElementRenderer) this.second);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
