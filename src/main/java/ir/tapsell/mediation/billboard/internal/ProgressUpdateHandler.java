/*
 * Passes each playback position report to the state notifier of the video element's state bridge,
 * tagged with the element's ad id.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProgressUpdateHandler extends Lambda implements Function1 {
    public final VideoElement this$0;

    public ProgressUpdateHandler(VideoElement videoElement) {
        super(1);
        this.this$0 = videoElement;
    }

    @Override
    public final Object invoke(Object o) {
        PlayerPosition playbackProgress = (PlayerPosition) o;
        playbackProgress.getClass();
        AdStateBridge adStateBridge = this.this$0.playerStateHolder;
        // The bridge is read at each update. If it has not been set yet, the call throws
        // UninitializedPropertyAccessException naming progressNotifier, so the bridge must be
        // assigned before progress is reported.
        if (adStateBridge != null) {
            adStateBridge.stateNotifier.triggerProgressUpdate$billboard_release(this.this$0.getAdId(), playbackProgress);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressNotifier");
        // Never reached, because the call above always throws.
        throw null;
    }
}
