/*
 * Wraps one scheduling call in a no-argument Kotlin function that can be run later. When invoked,
 * it passes the trigger's type, the target, the tag, the delay and the callback to the scheduler,
 * then returns Unit.
 */
package ir.tapsell.mediation.billboard.ad.draw.timing;

import ir.tapsell.mediation.billboard.internal.TriggerTarget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Hands an element-relative trigger to the scheduler, using the trigger's own delay.
 */
public final class ElementRelativeTrigger extends Lambda implements Function0 {
    public final TriggerScheduler scheduler;
    public final TriggerTime trigger;
    public final TriggerTarget target;
    public final String tag;
    public final Runnable callback;

    public ElementRelativeTrigger(
            TriggerScheduler scheduler,
            TriggerTime trigger,
            TriggerTarget target,
            String tag,
            Runnable callback
    ) {
        // Arity 0 matches Function0.
        super(0);
        this.scheduler = scheduler;
        this.trigger = trigger;
        this.target = target;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException unless trigger is a TriggerTime.ElementRelative, so
        // build this only for that subtype.
        scheduler.schedule(
                trigger.type,
                target,
                tag,
                ((TriggerTime.ElementRelative) trigger).delay,
                callback
        );
        return Unit.INSTANCE;
    }
}
