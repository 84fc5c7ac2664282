package ir.tapsell.mediation.core.internal;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function1;
import unnamed.ThrowIllegal;
import com.squareup.moshi.JsonAdapter;

/**
 * Registers a fixed adapter for one type on the given Moshi.Builder through its add(Type, JsonAdapter).
 */
public final class AdapterRegistrar extends Lambda implements Function1 {

    public final Class type;
    public final JsonAdapter adapter;

    public AdapterRegistrar(
            Class paramType, JsonAdapter adapter
    ) {
        super(1);
        this.type = paramType;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Moshi.Builder moshi = (Moshi.Builder) obj;

        // A null type or adapter stops here: ThrowIllegal.argument throws and nothing is registered.
        if (this.type == null) {
            ThrowIllegal.argument("type == null");
            return null;
        }
        if (this.adapter == null) {
            ThrowIllegal.argument("jsonAdapter == null");
            return null;
        }

        JsonAdapter adapter = this.adapter;

        moshi.add(this.type, adapter);

        return Unit.INSTANCE;
    }
}
