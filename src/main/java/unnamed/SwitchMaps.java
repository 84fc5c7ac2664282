/*
 * Builds two lookup tables that turn an enum constant's ordinal into a small 1-based case number,
 * so a switch over FieldType or JavaType can branch on a fixed int. Each table is sized from
 * values().length, so every ordinal is a valid index. Entries for constants that get no number
 * stay 0. Both tables are filled once, during class initialization.
 */
package unnamed;

public abstract class SwitchMaps {
    /**
     * Indexed by FieldType ordinal. For example, FieldType.INT64 yields 3 and FieldType.ENUM
     * yields 18, whatever their ordinals are.
     */
    public static final int[] $SwitchMap$unnamed$FieldType;
    /**
     * Indexed by JavaType ordinal, with values 1 to 9; for example, BYTE_STRING yields 7.
     */
    public static final int[] $SwitchMap$unnamed$JavaType;

    static {
        int[] iArr = new int[FieldType.values().length];
        // Each assignment sits in its own try. A constant missing from the enum at run time then
        // only leaves its slot at 0; it does not stop the class from initializing or skip the
        // later entries.
        try {
            iArr[FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[FieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr[FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        try {
            iArr[FieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e11) {
        }
        try {
            iArr[FieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e12) {
        }
        try {
            iArr[FieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e13) {
        }
        try {
            iArr[FieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e14) {
        }
        try {
            iArr[FieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e15) {
        }
        try {
            iArr[FieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e16) {
        }
        try {
            iArr[FieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e17) {
        }
        try {
            iArr[FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e18) {
        }
        // Stored only after all eighteen assignments have been attempted, so code that uses the
        // class after initialization sees the filled table.
        $SwitchMap$unnamed$FieldType = iArr;
        // Same scheme as above, with a fresh array sized to JavaType's own constant count.
        int[] iArr2 = new int[JavaType.values().length];
        try {
            iArr2[JavaType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e19) {
        }
        try {
            iArr2[JavaType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e20) {
        }
        try {
            iArr2[JavaType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e21) {
        }
        try {
            iArr2[JavaType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e22) {
        }
        try {
            iArr2[JavaType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e23) {
        }
        try {
            iArr2[JavaType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e24) {
        }
        try {
            iArr2[JavaType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e25) {
        }
        try {
            iArr2[JavaType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e26) {
        }
        try {
            iArr2[JavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e27) {
        }
        $SwitchMap$unnamed$JavaType = iArr2;
    }
}
