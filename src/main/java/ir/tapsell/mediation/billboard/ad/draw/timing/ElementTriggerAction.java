/*
 * Packs a scheduling request into a Kotlin no-argument function. The scheduler, trigger time,
 * listener, label and action are captured at construction, and invoke passes them to
 * TriggerScheduler.schedule and returns Unit.
 */
package ir.tapsell.mediation.billboard.ad.draw.timing;

import ir.tapsell.mediation.billboard.internal.TriggerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Deferred call that hands an element-relative trigger and its delay to the scheduler.
public final class ElementTriggerAction extends Lambda implements Function0 {
    public final TriggerScheduler scheduler;
    public final TriggerTime time;
    public final TriggerScope listener;
    public final String label;
    public final Runnable action;

    public ElementTriggerAction(TriggerScheduler scheduler, TriggerTime time, TriggerScope listener, String label,
                                Runnable action) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.scheduler = scheduler;
        this.time = time;
        this.listener = listener;
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        TriggerTime time = this.time;
        // time must be an ElementRelative; any other TriggerTime subtype fails the cast with
        // ClassCastException. The scheduler receives the trigger's id and delay along with the
        // captured listener, label and action.
        scheduler.schedule(time.id, listener, label, ((TriggerTime.ElementRelative) time).delay, action);
        return Unit.INSTANCE;
    }
}
