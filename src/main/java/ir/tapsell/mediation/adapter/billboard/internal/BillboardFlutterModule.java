/*
 * Holds the one static factory that the component memoizes to create the Flutter bridge.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

public abstract class BillboardFlutterModule {

    public static final BillboardFlutterBridgeFactory bridgeFactory = new BillboardFlutterBridgeFactory();
}
