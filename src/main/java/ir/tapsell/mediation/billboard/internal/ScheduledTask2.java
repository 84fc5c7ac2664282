/*
 * Value class for a scheduled timed task: the runnable, the time it is due, and the delay it was
 * scheduled with. Equality and hashing cover all three fields.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.common.Time;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledTask2 {
    public final Runnable todo;
    public final Time triggerTime;
    public final Time delay;

    public ScheduledTask2( Runnable todo, Time triggerTime, Time delay ) {
        this.todo = todo;
        this.triggerTime = triggerTime;
        this.delay = delay;
    }

    @Override
    public final boolean equals( Object other ) {
        if ( this != other ) {
            if ( other instanceof ScheduledTask2 ) {
                ScheduledTask2 task = ( ScheduledTask2 ) other;
                // All three fields must match, so two tasks with the same runnable and delay but
                // different trigger times are not equal.
                if ( Intrinsics.areEqual( this.todo, task.todo ) && Intrinsics.areEqual( this.triggerTime, task.triggerTime ) && Intrinsics.areEqual( this.delay, task.delay ) ) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.todo.hashCode() * 31;
        result = ( this.triggerTime.hashCode() + result ) * 31;
        return this.delay.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text names the class ScheduledTask, without the 2.
        return "ScheduledTask(todo=" + this.todo + ", triggerTime=" + this.triggerTime + ", delay=" + this.delay + ")";
    }
}
