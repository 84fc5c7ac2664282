package ir.tapsell.mediation.core.internal;

import java.util.ArrayList;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ok1;
import unnamed.p4;
import unnamed.rk1;
import unnamed.tu0;
import unnamed.uj;
import unnamed.x51;

/**
 * Registers a fixed adapter for one type on the given ok1 through a p4 factory.
 */
public final class AdapterRegistrar extends k91 implements tu0 {

    public final Class type;
    public final x51 adapter;

    public AdapterRegistrar(
            Class paramType, x51 adapter
    ) {
        this.type = paramType;
        this.adapter = adapter;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ok1 moshi = (ok1) obj;
        ArrayList builtInFactories = rk1.e;

        // A null type or adapter stops here: uj.o is called and nothing is registered.
        if (this.type == null) {
            uj.o("type == null");
            return null;
        }
        if (this.adapter == null) {
            uj.o("jsonAdapter == null");
            return null;
        }

        x51 adapter = this.adapter;

        p4 factory = new p4(
                this.type, 1, adapter
        );

        moshi.a(factory);

        return bu2.a;
    }
}
