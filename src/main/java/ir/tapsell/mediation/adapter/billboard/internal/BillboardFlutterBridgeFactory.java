/*
 * Makes a new BillboardFlutterBridge on each get(). The component wraps this factory in
 * DoubleCheck, so only one bridge is used.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adapter.billboard.flutter.BillboardFlutterBridge;
import ir.tapsell.mediation.di.dagger.internal.Factory;

public final class BillboardFlutterBridgeFactory implements Factory {
    @Override
    public Object get() {
        return new BillboardFlutterBridge();
    }
}
