/*
 * Immutable record of a runnable with a trigger time and a delay; ProgressScheduler fills these
 * with the tick runnable, now() and the tick interval. Equality, hashing and the string form use
 * all three fields.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.common.Time;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledTask {
    public final Runnable todo;
    public final Time     triggerTime;
    public final Time     delay;

    public ScheduledTask(final Runnable todo, Time triggerTime, Time delay) {
        super();
        this.todo        = todo;
        this.triggerTime = triggerTime;
        this.delay       = delay;
    }

    @Override
    public final String toString() {
        return "ScheduledTask(todo=" + this.todo + ", triggerTime=" + this.triggerTime + ", delay=" + this.delay + ")";
    }

    @Override
    public final int hashCode() {
        final int result = this.todo.hashCode();
        return (result * 31 + this.triggerTime.hashCode()) * 31 + this.delay.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        // Identical references are equal; otherwise every field of another ScheduledTask must
        // match.
        if (this != other) {
            if (other instanceof ScheduledTask) {
                final ScheduledTask o = (ScheduledTask) other;
                if (Intrinsics.areEqual(this.todo, o.todo) && Intrinsics.areEqual(this.triggerTime, o.triggerTime) && Intrinsics.areEqual(this.delay, o.delay)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
