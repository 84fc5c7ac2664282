/*
 * A factory whose get builds a new MediatorFlutterBridge on each call, so no instance is shared
 * through it.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.flutter.MediatorFlutterBridge;

public final class MediatorFlutterBridgeFactory implements Factory {
    @Override
    public final Object get() {
        return new MediatorFlutterBridge();
    }
}
