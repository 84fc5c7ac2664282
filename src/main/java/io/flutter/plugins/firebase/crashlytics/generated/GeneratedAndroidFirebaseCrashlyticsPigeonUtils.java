/*
 * Compares, hashes and wraps values for the Crashlytics Pigeon message code. deepEquals and
 * deepHash recurse through arrays, lists and maps and hand float and double values to
 * floatEquals/doubleEquals and floatHash/doubleHash. Those share the same rules (-0.0 equals 0.0,
 * NaN equals NaN), so float and double values that deepEquals accepts also get equal hashes.
 * wrapResult and wrapError build the lists that a result or a failure is packed into: one element
 * for a result, three for an error. The class holds no state; its single INSTANCE is made in the
 * static initializer, and the private constructor blocks any other.
 */
package io.flutter.plugins.firebase.crashlytics.generated;

import android.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Generated class from Pigeon.
 */
final class GeneratedAndroidFirebaseCrashlyticsPigeonUtils {
    /**
     * Shared instance; deepHash calls its helpers through it, and since the constructor is private
     * this is the same object as this.
     */
    public static final GeneratedAndroidFirebaseCrashlyticsPigeonUtils INSTANCE;

    private GeneratedAndroidFirebaseCrashlyticsPigeonUtils() {
    }

    static {
        GeneratedAndroidFirebaseCrashlyticsPigeonUtils generatedAndroidFirebaseCrashlyticsPigeonUtils = new GeneratedAndroidFirebaseCrashlyticsPigeonUtils();
        INSTANCE = generatedAndroidFirebaseCrashlyticsPigeonUtils;
    }

    /**
     * Returns true for the same reference, then for two values of matching kind with equal
     * contents: primitive arrays element by element, Object arrays and lists by recursion, maps by
     * key lookup, boxed Double and Float by doubleEquals/floatEquals, and anything else by equals.
     * Kinds must match: Integer 1 against Long 1, or an Object[] against a List with the same
     * items, reaches a.equals(b) and gives false.
     */
    public final boolean deepEquals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        if (a instanceof int[] && b instanceof int[]) {
            return Arrays.equals((int[]) a, (int[]) b);
        }
        if (a instanceof long[] && b instanceof long[]) {
            return Arrays.equals((long[]) a, (long[]) b);
        }
        // Elements go through doubleEquals rather than Arrays.equals, so the same -0.0/0.0 and NaN
        // rules hold for array elements as for boxed Double values.
        if (a instanceof double[] && b instanceof double[]) {
            double[] arrayA = (double[]) a;
            double[] arrayB = (double[]) b;
            if (arrayA.length != arrayB.length) {
                return false;
            }
            for (int i = 0; i < arrayA.length; i++) {
                if (!doubleEquals(arrayA[i], arrayB[i])) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof float[] && b instanceof float[]) {
            float[] arrayA = (float[]) a;
            float[] arrayB = (float[]) b;
            if (arrayA.length != arrayB.length) {
                return false;
            }
            for (int i = 0; i < arrayA.length; i++) {
                if (!floatEquals(arrayA[i], arrayB[i])) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Object[] && b instanceof Object[]) {
            Object[] arrayA = (Object[]) a;
            Object[] arrayB = (Object[]) b;
            if (arrayA.length != arrayB.length) {
                return false;
            }
            for (int i = 0; i < arrayA.length; i++) {
                if (!deepEquals(arrayA[i], arrayB[i])) {
                    return false;
                }
            }
            return true;
        }
        // Sizes are checked first, so walking both iterators in step visits every element of both
        // lists.
        if (a instanceof List && b instanceof List) {
            if (((List) a).size() != ((List) b).size()) {
                return false;
            }
            Iterator va = ((List) a).iterator();
            Iterator vb = ((List) b).iterator();
            while (va.hasNext() && vb.hasNext()) {
                if (!deepEquals(va.next(), vb.next())) {
                    return false;
                }
            }
            return true;
        }
        // Keys are matched with deepEquals instead of b.get, so array keys with equal contents
        // still pair up. Each entry of a scans b from the start, giving size-squared comparisons,
        // and a key with no partner leaves found false.
        if (a instanceof Map && b instanceof Map) {
            if (((Map) a).size() != ((Map) b).size()) {
                return false;
            }
            for (Map.Entry ea : (Set<Map.Entry>) ((Map) a).entrySet()) {
                Object ka = ea.getKey();
                Iterator it = ((Map) b).entrySet().iterator();
                boolean found = false;
                // The first entry of b with an equal key decides the match.
                while (it.hasNext()) {
                    Map.Entry eb = (Map.Entry) it.next();
                    if (deepEquals(ka, eb.getKey())) {
                        found = deepEquals(ea.getValue(), eb.getValue());
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Double && b instanceof Double) {
            return doubleEquals(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Float && b instanceof Float) {
            return floatEquals(((Number) a).floatValue(), ((Number) b).floatValue());
        }
        return a.equals(b);
    }

    /**
     * Hash that follows deepEquals: null gives 0, and byte, int and long arrays use
     * Arrays.hashCode. Double, float and Object arrays and lists fold elements as result*31 +
     * elementHash starting from 1, so an empty one gives 1. Example: double[]{1.0} gives 31 +
     * doubleHash(1.0) = 31 + 1072693248 = 1072693279.
     */
    public final int deepHash(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof byte[]) {
            return Arrays.hashCode((byte[]) value);
        }
        if (value instanceof int[]) {
            return Arrays.hashCode((int[]) value);
        }
        if (value instanceof long[]) {
            return Arrays.hashCode((long[]) value);
        }
        int result = 1;
        if (value instanceof double[]) {
            for (double element : (double[]) value) {
                result = (result * 31) + INSTANCE.doubleHash(element);
            }
            return result;
        } else if (value instanceof float[]) {
            for (float element : (float[]) value) {
                result = (result * 31) + INSTANCE.floatHash(element);
            }
            return result;
        } else if (value instanceof Object[]) {
            for (Object element : (Object[]) value) {
                result = (result * 31) + INSTANCE.deepHash(element);
            }
            return result;
        } else if (value instanceof List) {
            for (Object element : (List) value) {
                result = (result * 31) + INSTANCE.deepHash(element);
            }
            return result;
        } else if (value instanceof Map) {
            // Entries are summed rather than chained, so the result does not depend on iteration
            // order, matching deepEquals, which ignores entry order.
            int mapResult = 0;
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                int keyHash = INSTANCE.deepHash(entry.getKey());
                int valueHash = INSTANCE.deepHash(entry.getValue());
                mapResult += (keyHash * 31) ^ valueHash;
            }
            return mapResult;
        } else if (value instanceof Double) {
            return INSTANCE.doubleHash(((Number) value).doubleValue());
        } else {
            if (value instanceof Float) {
                return INSTANCE.floatHash(((Number) value).floatValue());
            }
            return value.hashCode();
        }
    }

    /**
     * Zero of either sign is mapped to 0.0 before Double.compare, which would otherwise order -0.0
     * below 0.0; two NaNs also count as equal. Example: (-0.0, 0.0) and (NaN, NaN) both give true,
     * while (1.0, NaN) gives false.
     */
    public final boolean doubleEquals(double a, double b) {
        return Double.compare(a == 0.0d ? 0.0d : a, b == 0.0d ? 0.0d : b) == 0 || (Double.isNaN(a) && Double.isNaN(b));
    }

    /**
     * -0.0 is mapped to 0.0 so both zeros hash alike, as doubleEquals requires; the 64 bits are
     * folded by XOR of the high and low halves. Example: 1.0 has bits 0x3FF0000000000000, giving
     * 0x3FF00000 = 1072693248.
     */
    public final int doubleHash(double value) {
        long bits = Double.doubleToLongBits(value == 0.0d ? 0.0d : value);
        return (int) ((bits >>> 32) ^ bits);
    }

    public final boolean floatEquals(float a, float b) {
        return Float.compare(a == 0.0f ? 0.0f : a, b == 0.0f ? 0.0f : b) == 0 || (Float.isNaN(a) && Float.isNaN(b));
    }

    /**
     * Same zero mapping as doubleHash; floatToIntBits gives one bit pattern for every NaN, so all
     * NaNs hash alike.
     */
    public final int floatHash(float value) {
        int bits = Float.floatToIntBits(value == 0.0f ? 0.0f : value);
        return bits;
    }

    /**
     * A FlutterError keeps its own code, message and details. Any other Throwable becomes its
     * simple class name, its toString text, and a string joining its cause (printed as null when
     * absent) with the stack trace from Log.
     */
    public final List<Object> wrapError(Throwable exception) {
        if (exception instanceof FlutterError) {
            FlutterError error = (FlutterError) exception;
            return CollectionsKt.listOf(new Object[] {error.getCode(), error.getMessage(), error.getDetails()});
        }
        return CollectionsKt.listOf(new Object[] {exception.getClass().getSimpleName(), exception.toString(), "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception)});
    }

    /**
     * A success is wrapped as a list with the result as its only element.
     */
    public final List<Object> wrapResult(Object result) {
        return CollectionsKt.listOf(result);
    }
}
