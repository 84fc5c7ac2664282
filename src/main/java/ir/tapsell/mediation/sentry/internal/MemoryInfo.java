/*
 * Immutable holder for three nullable readings: total, free and a low-memory flag. Equality,
 * hashing and the text form are all defined over all three.
 */
package ir.tapsell.mediation.sentry.internal;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryInfo {
    public final Long total;
    public final Long free;
    public final Boolean lowMemory;

    public MemoryInfo(Long total, Long free, Boolean lowMemory) {
        this.total = total;
        this.free = free;
        this.lowMemory = lowMemory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoryInfo)) return false;

        MemoryInfo memoryInfo = (MemoryInfo) other;
        // Intrinsics.areEqual is null-safe, so two instances whose matching fields are both null
        // compare equal.
        if (!Intrinsics.areEqual(this.total, memoryInfo.total)) return false;
        if (!Intrinsics.areEqual(this.free, memoryInfo.free)) return false;
        return Intrinsics.areEqual(this.lowMemory, memoryInfo.lowMemory);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (this.total == null) ? 0 : this.total.hashCode();
        int hashCode2 = (this.free == null) ? 0 : this.free.hashCode();
        if (this.lowMemory != null) {
            i = this.lowMemory.hashCode();
        }
        // Null fields count as 0. For example, total=1, free=2 and lowMemory=null gives
        // (1*31+2)*31+0 = 1023.
        return ((hashCode * 31) + hashCode2) * 31 + i;
    }

    @Override
    public final String toString() {
        return "MemoryInfo(total=" + this.total + ", free=" + this.free + ", lowMemory=" + this.lowMemory + ')';
    }
}
