/*
 * An immutable parcelable duration made of whole seconds and a nanosecond part. Its equality and
 * hash use both fields. It can be turned into milliseconds, and it writes the two fields to a
 * parcel as numbered entries inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ParcelableDuration extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableDuration> CREATOR;
    public final long seconds;
    public final int nanos;

    static {
        new ParcelableDuration(0L, 0);
        CREATOR = new ParcelCreatorSet(5);
    }

    public ParcelableDuration(long seconds, int nanos) {
        // The nanos must lie between 0 and 999,999,999. For example, 1,000,000,000 throws instead
        // of carrying into seconds.
        if (nanos < 0 || nanos > 999999999) {
            throw new ParcelableException("Nano adjustment should be in the range 0 to 999,999,999", 12);
        }
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public final long toMillis() {
        // Dividing by 1,000,000 drops sub-millisecond precision. For example, 2 s and 1,500,000 ns
        // give 2 × 1000 + 1 = 2001.
        int i = this.nanos / 1000000;
        return TimeMath.add(TimeMath.multiply(this.seconds, 1000L), i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableDuration)) {
            return false;
        }
        ParcelableDuration parcelableDuration = (ParcelableDuration) obj;
        return this.seconds == parcelableDuration.seconds && this.nanos == parcelableDuration.nanos;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.seconds), this.nanos);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParcelableDuration{seconds=");
        sb.append(this.seconds);
        sb.append(", nano=");
        return StringFormatter.appendAndFinish(this.nanos, "}", sb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 1 holds seconds and field 2 holds nanos, each written after its own header and
        // inside the object header.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.seconds);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.nanos);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
