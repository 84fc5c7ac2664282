package ir.tapsell.mediation.core.internal;

import java.lang.reflect.Type;
import java.util.Set;

import unnamed.ClassTypes;
import unnamed.JsonAdapterFactory;
import unnamed.JsonMapper;
import unnamed.JsonValueAdapter;

public final class DoubleAdapterFactory implements JsonAdapterFactory {
    @Override
    public final JsonValueAdapter create(Type type, Set annotations, JsonMapper moshi) {
        // Only handles double and Double; returning null lets other factories handle every other
        // type.
        if (!type.equals(ClassTypes.toType(double.class)) && !type.equals(Double.class)) {
            return null;
        }
        // Uses the next adapter in the chain, not this factory again, as the delegate.
        JsonValueAdapter delegate = moshi.nextAdapter(this, type, annotations);
        return new NumberJsonAdapter(delegate);
    }
}
