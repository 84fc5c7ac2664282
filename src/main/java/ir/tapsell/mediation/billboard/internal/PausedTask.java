/*
 * Immutable pair of a runnable and the Time remaining for it, with value-style equality, hashing
 * and string form built from both fields.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.common.Time;

import kotlin.jvm.internal.Intrinsics;

public final class PausedTask {
    public final Runnable todo;
    public final Time     remainedTime;

    public PausedTask(Runnable todo, Time remainedTime) {
        super();
        this.todo         = todo;
        this.remainedTime = remainedTime;
    }

    @Override
    public final String toString() {
        return "PausedTask(todo=" + this.todo + ", remainedTime=" + this.remainedTime + ')';
    }

    @Override
    public final int hashCode() {
        return 31 * this.todo.hashCode() + this.remainedTime.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        return this != other ? (other instanceof PausedTask ? Intrinsics.areEqual(
                this.todo,
                ((PausedTask) other).todo) && Intrinsics.areEqual(
                this.remainedTime,
                ((PausedTask) other).remainedTime) : false) : true;
    }
}
