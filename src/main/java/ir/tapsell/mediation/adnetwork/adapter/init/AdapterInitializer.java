/*
 * Base class for ad network adapters that hooks into the SDK's component initialization. The
 * generic initialize(Context) fetches the core and mediator components and has the subclass build
 * the adapter's own component from them. It then records the network as installed and registers
 * the component under the network's name. Last, it schedules an AdapterInitScheduler on the CPU
 * executor, handing it this initializer and the context. Subclasses supply the network name, the
 * component type, how to build the component and the three-argument initialize.
 */
package ir.tapsell.mediation.adnetwork.adapter.init;

import android.content.Context;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.core.internal.init.TapsellComponentInitializer;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.internal.AdNetworkRegistry;
import ir.tapsell.mediation.internal.AdapterInitScheduler;

public abstract class AdapterInitializer<T extends AdapterComponent> extends TapsellComponentInitializer {
    /**
     * Null until initialize(Context) builds it; subclasses can rely on it only after that call.
     */
    protected T component;

    public abstract void initialize(Context context, AdNetworkConfig config, AdNetworkInitializationListener listener);

    public abstract AdNetwork.Name getAdNetwork();

    public abstract T buildComponent(CoreComponent coreComponent, MediatorComponent mediatorDaggerComponent) throws ComponentNotAvailableException;

    public abstract Class<T> getComponentType();

    public final T getComponent() {
        return component;
    }

    public final void setComponent(T component) {
        this.component = component;
    }

    // Builds and registers the adapter component, then initializes the ad network on the CPU executor.
    @Override
    public final void initialize(Context context) throws ComponentNotAvailableException {
        TapsellInternals tapsellInternals = TapsellInternals.INSTANCE;

        CoreComponent coreComponent = tapsellInternals.getComponent(CoreComponent.class);

        // Both components must already be registered, so this initializer has to run after the
        // core and mediator ones; otherwise ComponentNotAvailableException stops it before
        // anything is registered.
        if (coreComponent == null) {
            throw new ComponentNotAvailableException("Core");
        }

        MediatorComponent mediatorDaggerComponent = tapsellInternals.getComponent(MediatorComponent.class);

        if (mediatorDaggerComponent == null) {
            throw new ComponentNotAvailableException("Mediator");
        }

        // The component is stored before registration and scheduling, so the getComponent call
        // below never passes null to the registry.
        setComponent(buildComponent(coreComponent, mediatorDaggerComponent));

        AdNetworkRegistry.installedNetworks.add(getAdNetwork());

        tapsellInternals.registerComponent(getAdNetwork().name(), getComponentType(), getComponent());

        ExecutorsKt.cpuExecutor(new AdapterInitScheduler(mediatorDaggerComponent, this, context));
    }
}
