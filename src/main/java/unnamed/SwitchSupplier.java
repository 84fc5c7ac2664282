/*
 * Supplier whose kind picks one of two static AbstractNetwork helpers to call with the stored
 * network and argument.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class SwitchSupplier implements Supplier {
    public final int kind;
    public final AbstractNetwork network;
    public final Object argument;

    /**
     * Argument order is network, argument, kind.
     */
    public SwitchSupplier(AbstractNetwork network, Object argument, int kind) {
        this.kind = kind;
        this.network = network;
        this.argument = argument;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Kind 0 calls a; every other kind, negative included, calls b.
        switch (this.kind) {
            case 0:
                return AbstractNetwork.a(this.network, this.argument);
            default:
                return AbstractNetwork.b(this.network, this.argument);
        }
    }
}
