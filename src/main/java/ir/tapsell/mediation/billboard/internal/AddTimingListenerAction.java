/*
 * Attaches a timing listener to the video element's player by adding the listener's invoke to the
 * player's completion action list when this action runs.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TimingListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddTimingListenerAction extends Lambda implements Function0 {
    public final VideoElement this$0;
    public final TimingListener this_wrap;

    public AddTimingListenerAction(VideoElement videoElement, TimingListener timingListener) {
        super(0);
        this.this$0 = videoElement;
        this.this_wrap = timingListener;
    }

    @Override
    public final Object invoke() {
        VideoPlayer playbackState = this.this$0.getPlayer();
        // If the element has no player yet, the call does nothing and the listener is not kept for
        // later.
        if (playbackState != null) {
            TimingListener timingListener = this.this_wrap;
            timingListener.getClass();
            playbackState.listeners.completion.add((Action) timingListener::invoke);
        }
        return Unit.INSTANCE;
    }
}
