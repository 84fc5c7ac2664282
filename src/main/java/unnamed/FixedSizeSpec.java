/*
 * A size value fixed at construction that never reports itself as empty, even when the size is
 * zero.
 */
package unnamed;

public final class FixedSizeSpec extends SizedValue {
    public final int size;

    public FixedSizeSpec(int size) {
        this.size = size;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
