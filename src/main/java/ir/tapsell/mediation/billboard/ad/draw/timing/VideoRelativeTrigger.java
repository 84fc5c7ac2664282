/*
 * Acts on a video-relative trigger once invoked. A completion position is handed to the scheduler
 * with its own delay, and any other position runs the callback at once, on the calling thread.
 */
package ir.tapsell.mediation.billboard.ad.draw.timing;

import ir.tapsell.mediation.billboard.internal.TriggerTarget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VideoRelativeTrigger extends Lambda implements Function0 {

    public final TriggerTime trigger;
    public final TriggerScheduler scheduler;
    public final TriggerTarget target;
    public final String tag;
    public final Runnable callback;

    public VideoRelativeTrigger(TriggerTime trigger, TriggerScheduler scheduler, TriggerTarget target, String tag, Runnable callback) {
        super(0);
        this.trigger = trigger;
        this.scheduler = scheduler;
        this.target = target;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the trigger is not video-relative.
        TriggerTime.VideoRelative videoTrigger = (TriggerTime.VideoRelative) trigger;
        if (videoTrigger.position instanceof TriggerTime.VideoRelative.PlaybackPosition.Complete) {
            // Uses trigger.id as the first argument, while the element-relative triggers pass
            // trigger.type.
            scheduler.schedule(
                    trigger.id,
                    target,
                    tag,
                    ((TriggerTime.VideoRelative.PlaybackPosition.Complete) videoTrigger.position).delay,
                    callback
            );
        } else {
            // Positions other than completion run the callback right away
            callback.run();
        }
        // Returned on both branches, so callers cannot tell whether the work was scheduled or
        // already run.
        return Unit.INSTANCE;
    }
}
