/*
 * Moshi factory that returns the color adapter, wrapped in nullSafe, only for the exact
 * Color.Jsonized type, and null otherwise so Moshi tries its other factories.
 */
package ir.tapsell.mediation.billboard.ad;

import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class ColorJsonizedAdapterFactory implements JsonAdapter.Factory {
    @Override
    public JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        if (!type.equals(Color.Jsonized.class)) {
            return null;
        } else {
            ColorJsonizedAdapter adapter = new ColorJsonizedAdapter();
            return adapter.nullSafe();
        }
    }
}
