package unnamed;

/**
 * R8-synthesized hash step outlined from a generated hashCode(): adds the next field's hash to the
 * running result, then multiplies it.
 */
public final class Util {
    private Util() {
    }

    /**
     * Here the field hash comes first: 2, 1 and 31 give (2 + 1) * 31 = 93.
     */
    public static int combine(int fieldHash, int result, int multiplier) {
        return (fieldHash + result) * multiplier;
    }
}
