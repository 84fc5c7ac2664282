/*
 * Connects the mediation core to the Tapsell SDK for the Legacy ad network. It reports the network
 * name and component type, builds a component once the session component exists, and initializes
 * the SDK with the configured key. buildComponent stores the core component in
 * LegacyComponentHolder, a static holder that adapter creation reads, so it must run before
 * adapters are built. initialize reports one outcome to the listener: success with the subclass's
 * adapter registry, or failure when no Application context is available.
 */
package ir.tapsell.mediation.adapter.legacy;

import android.app.Application;
import android.content.Context;

import ir.tapsell.mediation.adapter.legacy.internal.LegacyComponent;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyComponentHolder;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyComponentImpl;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry;
import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener;
import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.session.di.SessionComponent;
import ir.tapsell.sdk.Tapsell;

import kotlin.Unit;

/**
 * Subclasses supply only createAdapterRegistry; the other overrides are final, so the network
 * identity and startup path cannot be changed.
 */
public abstract class AbstractLegacyInitializer extends AdapterInitializer<LegacyComponent> {
    public final AdNetwork.Name adNetwork = AdNetwork.Name.Legacy;
    public final Class componentType = LegacyComponent.class;
    
    @Override
    public final LegacyComponent buildComponent(CoreComponent core, MediatorComponent mediator) throws ComponentNotAvailableException {
        // Calling getClass() on a null argument throws NullPointerException, so these calls act as
        // non-null checks before any state is touched.
        core.getClass();
        mediator.getClass();
        SessionComponent component = TapsellInternals.INSTANCE.getComponent(SessionComponent.class);
        // If the session component is not registered, the build fails here and the core holder
        // keeps its previous value.
        if (component == null) throw new ComponentNotAvailableException("Session");
        // A later successful build overwrites this static value.
        LegacyComponentHolder.coreComponent = core;
        return new LegacyComponentImpl();
    }
    
    @Override
    public final AdNetwork.Name getAdNetwork() {
        return this.adNetwork;
    }
    
    @Override
    public final Class<LegacyComponent> getComponentType() {
        return this.componentType;
    }
    
    @Override
    public final void initialize(Context context, AdNetworkConfig config, AdNetworkInitializationListener listener) {
        context.getClass();
        config.getClass();
        listener.getClass();
        Context applicationContext = context.getApplicationContext();
        // A context whose application context is not an Application gives null here, which leads
        // to the failure branch below.
        Application application = applicationContext instanceof Application ? (Application)applicationContext : null;
        // Stays null when no application context was available
        Unit unit = null;
        if (application != null) {
            // Tapsell is initialized before the registry is built. If either call throws, neither
            // listener callback runs.
            Tapsell.initialize(application, config.getKey());
            listener.onSuccess(this.createAdapterRegistry());
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            listener.onFailure("Could not get application context needed to initialize.");
        }
    }
    
    /**
     * initialize calls this only after Tapsell.initialize returns, and passes the result to
     * listener.onSuccess.
     */
    public abstract AdapterRegistry createAdapterRegistry();
}
