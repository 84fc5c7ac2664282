/*
 * Holds one static MediatorFlutterBridgeFactory for the dependency wiring.
 */
package ir.tapsell.mediation.internal;

public abstract class MediatorFlutterBridgeModule {

    public static final MediatorFlutterBridgeFactory factory = new MediatorFlutterBridgeFactory();
}
