/*
 * Sets up the Tapsell billboard ad network as a mediation adapter. buildComponent extends the core
 * Moshi with billboard types, then gathers the Sentry, Session, core and mediator components. It
 * builds a billboard component around a new onboard-ads holder and returns an adapter component
 * that shares that holder. initialize configures the billboard core and then reports success with
 * the registry that the subclass's createAdapterRegistry supplies.
 */
package ir.tapsell.mediation.adapter.billboard;

import android.content.Context;

import ir.tapsell.mediation.adapter.billboard.internal.BillboardAdapterComponent;
import ir.tapsell.mediation.adapter.billboard.internal.BillboardAdapterComponentImpl;
import ir.tapsell.mediation.adapter.billboard.internal.BillboardOnboardAdsHolder;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry;
import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener;
import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.billboard.BillboardCoreInitializer;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.sentry.di.SentryComponent;
import ir.tapsell.mediation.session.di.SessionComponent;

public abstract class AbstractBillboardInitializer extends AdapterInitializer<BillboardAdapterComponent> {
    /**
     * Returned by getComponentType.
     */
    public final Class componentType = BillboardAdapterComponent.class;
    /**
     * One instance per initializer, used both to build the component and to initialize, so Moshi
     * extension and configuration go to the same core.
     */
    public final BillboardCoreInitializer coreInitializer = new BillboardCoreInitializer();
    /**
     * Fixed to Tapsell; it names this adapter's network and keys the registry built by subclasses.
     */
    public final AdNetwork.Name adNetwork = AdNetwork.Name.Tapsell;

    @Override
    public Class<BillboardAdapterComponent> getComponentType() {
        return componentType;
    }

    @Override
    public BillboardAdapterComponent buildComponent(CoreComponent coreComponent, MediatorComponent mediatorComponent) {
        final TapsellInternals tapsellInternals = TapsellInternals.INSTANCE;
        // requireComponent fetches the Sentry and Session components from the shared internals
        // before anything else is built.
        SentryComponent sentryComponent = tapsellInternals.requireComponent(SentryComponent.class);
        SessionComponent sessionComponent = tapsellInternals.requireComponent(SessionComponent.class);
        // The core Moshi is extended before the billboard component is built.
        coreInitializer.extendMoshi(coreComponent.tapsellMoshi());
        // The same holder instance goes to the billboard component and to the returned adapter
        // component, so both see the same onboard ads.
        final BillboardOnboardAdsHolder onboardAdsHolder = new BillboardOnboardAdsHolder();
        CoreComponent checkedCoreComponent = Preconditions.checkNotNull(coreComponent);
        SentryComponent checkedSentryComponent = Preconditions.checkNotNull(sentryComponent);
        MediatorComponent checkedMediatorComponent = Preconditions.checkNotNull(mediatorComponent);
        SessionComponent checkedSessionComponent = Preconditions.checkNotNull(sessionComponent);
        BillboardComponent billboardComponent = Preconditions.checkNotNull(coreInitializer.buildComponent(onboardAdsHolder));
        BillboardOnboardAdsHolder checkedOnboardAdsHolder = Preconditions.checkNotNull(onboardAdsHolder);
        // Each dependency is checked again as a required builder input; a null one would already
        // have failed at checkNotNull above.
        Preconditions.checkBuilderRequirement(checkedOnboardAdsHolder, BillboardOnboardAdsHolder.class);
        Preconditions.checkBuilderRequirement(checkedCoreComponent, CoreComponent.class);
        Preconditions.checkBuilderRequirement(checkedSentryComponent, SentryComponent.class);
        Preconditions.checkBuilderRequirement(checkedSessionComponent, SessionComponent.class);
        Preconditions.checkBuilderRequirement(checkedMediatorComponent, MediatorComponent.class);
        Preconditions.checkBuilderRequirement(billboardComponent, BillboardComponent.class);
        return new BillboardAdapterComponentImpl(checkedCoreComponent, billboardComponent, checkedOnboardAdsHolder);
    }

    @Override
    public AdNetwork.Name getAdNetwork() {
        return adNetwork;
    }


    @Override
    public void initialize(Context context, AdNetworkConfig adNetworkConfig, AdNetworkInitializationListener initializationListener) {
        // The core is configured before the registry is created.
        coreInitializer.initialize(adNetworkConfig);

        // There is no failure callback here: success is reported whenever the core initialize call
        // returns without throwing.
        initializationListener.onSuccess(createAdapterRegistry());
    }

    public abstract AdapterRegistry createAdapterRegistry() ;
}
