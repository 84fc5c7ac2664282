/*
 * Value class for a paused timed task: the runnable to run later and the time still remaining.
 * Equality and hashing cover both fields, so two pauses of the same runnable with an equal
 * remaining time compare equal.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.common.Time;

import kotlin.jvm.internal.Intrinsics;

public final class PausedTask2 {
    public final Runnable todo;
    public final Time remainedTime;

    public PausedTask2( Runnable todo, Time remainedTime ) {
        this.todo = todo;
        this.remainedTime = remainedTime;
    }

    @Override
    public final boolean equals( Object other ) {
        if ( this != other ) {
            if ( other instanceof PausedTask2 ) {
                PausedTask2 task = ( PausedTask2 ) other;
                if ( Intrinsics.areEqual( this.todo, task.todo ) && Intrinsics.areEqual( this.remainedTime, task.remainedTime ) ) {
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
        return this.remainedTime.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text names the class PausedTask, without the 2.
        return "PausedTask(todo=" + this.todo + ", remainedTime=" + this.remainedTime + ")";
    }
}
