/*
 * Moshi factory that handles only double and Double, wrapping the next adapter in the chain with
 * NumberJsonAdapter. nextAdapter skips this factory, and any other type returns null.
 */
package ir.tapsell.mediation.core.internal;

import java.lang.reflect.Type;
import java.util.Set;

import unnamed.ClassTypes;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class DoubleAdapterFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        if (!type.equals(ClassTypes.toType(double.class)) && !type.equals(Double.class)) {
            return null;
        }
        JsonAdapter delegate = moshi.nextAdapter(this, type, annotations);
        return new NumberJsonAdapter(delegate);
    }
}
