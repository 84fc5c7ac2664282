package unnamed;

import java.lang.reflect.Type;

/**
 * Returns the class itself as a reflection Type (double.class stays the primitive double type).
 */
public abstract class ClassTypes {
    public static Type toType(Class<?> type) {
        // No conversion: Class already implements Type, so this is a widening return.
        return type;
    }
}
