/*
 * Holds one static MediationInfoAdapterFactory for the dependency wiring.
 */
package ir.tapsell.mediation.internal;

public abstract class MediationInfoAdapterModule {

    public static final MediationInfoAdapterFactory factory = new MediationInfoAdapterFactory();
}
