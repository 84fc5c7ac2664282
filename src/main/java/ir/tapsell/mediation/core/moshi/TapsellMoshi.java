package ir.tapsell.mediation.core.moshi;

import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.DoubleAdapterFactory;
import ir.tapsell.mediation.core.utils.common.TimeAdapterFactory;
import ir.tapsell.mediation.di.javax.inject.Inject;

import java.lang.reflect.Type;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import kotlin.Unit;

/**
 * Wraps a mutable Moshi instance; enhance replaces it in place, while extend leaves this instance
 * unchanged.
 */
public final class TapsellMoshi {

    private Moshi moshi;

    public TapsellMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    @Inject
    public TapsellMoshi() {
        // Default instance registers the double, Time and Date adapters.
        this(new Moshi.Builder()
                .add(new DoubleAdapterFactory())
                .add(TimeAdapterFactory.INSTANCE)
                .add(new DateAdapter()).build());
    }

    /**
     * @param clazz The class to create a [JsonAdapter] for.
     * @return A [JsonAdapter] instance for the provided [clazz].
     */
    public final <T> JsonAdapter adapter(Class<T> clazz) {
        JsonAdapter jsonAdapter = moshi.adapter(clazz, EmptySet.INSTANCE);
        return jsonAdapter;
    }

    /**
     * @param type The [Type] to create a [JsonAdapter] for.
     * @return A [JsonAdapter] instance for the provided [type].
     */
    public final <T> JsonAdapter adapter(Type type) {
        JsonAdapter jsonAdapter = moshi.adapter(type, EmptySet.INSTANCE);
        return jsonAdapter;
    }

    /**
     * Mutates this wrapper: adapters obtained earlier keep using the previous Moshi, later calls
     * see the new one.
     */
    public final void enhance(Function1<? super Moshi.Builder, Unit> block) {
        Moshi.Builder moshiBuilder = moshi.newBuilder();
        block.invoke(moshiBuilder);
        this.moshi = moshiBuilder.build();
    }

    /**
     * Returns a separate wrapper with extra configuration, leaving this one untouched.
     */
    public final TapsellMoshi extend(Function1<? super Moshi.Builder, Unit> block) {
        Moshi.Builder moshiBuilder = moshi.newBuilder();
        block.invoke(moshiBuilder);
        return new TapsellMoshi(moshiBuilder.build());
    }

    public final Moshi getMoshi() {
        return moshi;
    }

    public final void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Rethrows any adapter error unchanged, including checked exceptions, so callers see the
     * original type though none is declared. A null result is turned into a TapsellException.
     */
    public final <T> String toJson(Class<T> clazz, T value) {
        try {
            JsonAdapter jsonAdapter = adapter(clazz);
            String stringOrNull = jsonAdapter.toJson(value);
            if (stringOrNull != null) {
                return stringOrNull;
            } else {
                throw new TapsellException("Unable to serialize " + clazz.getSimpleName() + " value.");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Creates an instance of class from the json string.
     *
     * @param clazz The class whose object should be created.
     * @param json  The json to deserialize.
     * @return The deserialized object of class [T].
     * @throws [TapsellException] if the deserialized value was null.
     */
    public final <T> T fromJson(Class<T> clazz, String json) throws TapsellException, java.io.IOException {
        // A JSON null or empty result throws TapsellException instead of returning null.
        Object objectOrNull = adapter(clazz).fromJson(json);
        if (objectOrNull != null) {
            return (T) objectOrNull;
        } else {
            throw new TapsellException("Unable to deserialize " + clazz.getSimpleName() + " value.");
        }
    }

    // Rethrows a checked exception without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
