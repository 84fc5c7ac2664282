/*
 * Holds a scheduler, a trigger, a target, a tag and a callback until invoked with no arguments. It
 * then forwards them in one schedule call, reading the delay from the trigger, and returns Unit so
 * that Kotlin callers see a finished Function0.
 */
package ir.tapsell.mediation.billboard.ad.draw.timing;

import ir.tapsell.mediation.billboard.internal.TriggerTarget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Hands an element-relative trigger to the scheduler, using the trigger's own delay.
 */
public final class ElementRelativeTriggerAlt extends Lambda implements Function0 {

    public final TriggerScheduler scheduler;
    public final TriggerTime trigger;
    public final TriggerTarget target;
    public final String tag;
    public final Runnable callback;

    public ElementRelativeTriggerAlt(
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
        // The trigger must be a TriggerTime.ElementRelative, or the cast throws before anything is
        // scheduled.
        scheduler.schedule(
                this.trigger.type,
                this.target,
                this.tag,
                ((TriggerTime.ElementRelative) this.trigger).delay,
                this.callback
        );
        return Unit.INSTANCE;
    }
}
