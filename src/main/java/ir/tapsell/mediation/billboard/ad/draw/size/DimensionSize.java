/*
 * Models one sizing dimension as either a fixed whole number (Exact) or a fractional amount
 * (Percentage), both immutable value types annotated for Moshi code-generated adapters. Callers
 * tell the two apart by their type, and equality, hashing and string form each depend on the
 * single amount alone.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import com.squareup.moshi.JsonClass;
import unnamed.StringOutlines;

public interface DimensionSize {
    @JsonClass(generateAdapter = true)
    final class Exact implements DimensionSize {
        public final int amount;
        // The amount under the name PlaceholderOverlay reads.
        public final int value;

        public Exact(int amount) {
            this.amount = amount;
            this.value = amount;
        }

        /**
         * Returns amount, not value; the constructor sets both from the same argument and both are
         * final, so either field gives the same number.
         */
        public final int getValue() {
            return this.amount;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Exact)) {
                return false;
            }
            Exact exact = (Exact) obj;
            // Only amount is compared, since value always holds the same number and adds nothing
            // to equality.
            return this.amount == exact.amount;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.amount);
        }

        @Override
        public final String toString() {
            return StringOutlines.appendAndBuild(new StringBuilder("Exact(amount="), this.amount, ')');
        }
    }

    @JsonClass(generateAdapter = true)
    final class Percentage implements DimensionSize {
        public final float amount;

        public Percentage(float amount) {
            this.amount = amount;
        }

        public final float getValue() {
            return this.amount;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Percentage)) {
                return false;
            }
            Percentage percentage = (Percentage) obj;
            // Float.compare is used instead of == so two NaN amounts count as equal and 0.0f
            // differs from -0.0f, which matches the bit-based Float.hashCode below.
            return Float.compare(this.amount, percentage.amount) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.amount);
        }

        @Override
        public final String toString() {
            return "Percentage(amount=" + this.amount + ')';
        }
    }
}
