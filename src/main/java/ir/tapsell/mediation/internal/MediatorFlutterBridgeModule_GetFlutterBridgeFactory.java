package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.flutter.MediatorFlutterBridge;

/**
 * Provides the mediator's Flutter bridge. The component wraps this factory in DoubleCheck, so the
 * plugin registers the channel on the same bridge the communicators emit through.
 */
public final class MediatorFlutterBridgeModule_GetFlutterBridgeFactory implements Factory {
    public static final MediatorFlutterBridgeModule_GetFlutterBridgeFactory INSTANCE =
            new MediatorFlutterBridgeModule_GetFlutterBridgeFactory();

    @Override
    public final Object get() {
        // This makes a new bridge on each call. Without DoubleCheck, the plugin and the
        // communicators would hold different bridges.
        return new MediatorFlutterBridge();
    }
}
