/*
 * Sets up the mediation component on top of the Core, Sentry and Clock components already
 * registered with TapsellInternals. initialize checks that all three exist, builds a
 * MediatorComponentImpl from them and calls inject(this). It then extends the shared TapsellMoshi
 * with JsonAdapterConfigurator.adapters, registers the component under "Mediator", registers the
 * platform "flutter" and passes a new MediatorStartupTask(this) to ExecutorsKt.cpuExecutor. The
 * eight Lazy fields hold the injected dependencies; each getter returns its field or throws while
 * it is unset. getSubComponents reports the registry's list of sub-components.
 */
package ir.tapsell.mediation;

import android.content.Context;

import ir.tapsell.mediation.clock.di.ClockComponent;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.init.ComponentDescriptor;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.core.internal.init.TapsellComponentInitializer;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.di.dagger.Lazy;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.internal.AdNetworkConfigProvider;
import ir.tapsell.mediation.internal.AdNetworkRegistry;
import ir.tapsell.mediation.internal.AdStore;
import ir.tapsell.mediation.internal.AdWaterfallStore;
import ir.tapsell.mediation.internal.JsonAdapterConfigurator;
import ir.tapsell.mediation.internal.LifecycleStates;
import ir.tapsell.mediation.internal.MediationSentryDataProvider;
import ir.tapsell.mediation.internal.MediatorComponentImpl;
import ir.tapsell.mediation.internal.MediatorStartupTask;
import ir.tapsell.mediation.internal.TapsellProxySelector;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.mediation.sentry.di.SentryComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediatorInitializer extends TapsellComponentInitializer {
    /**
     * Each Lazy field stays null until it is set by its setter or by direct assignment, and its
     * getter throws until then; there are eight, counting adNetworkConfigProvider declared further
     * down.
     */
    public Lazy<AdStore> adStateHolder;
    public Lazy<LifecycleStates> mediatorLifecycle;
    public Lazy<TapsellProxySelector> proxyManager;
    public Lazy<ReportManager> reportManager;
    public Lazy<MediationSentryDataProvider> sentryDataProvider;
    public Lazy<TapsellMoshi> tapsellMoshi;
    public Lazy<AdWaterfallStore> waterfallProvider;

    @Override
    public void initialize(Context context) throws ComponentNotAvailableException {
        TapsellInternals instance = TapsellInternals.INSTANCE;
        // Core, Sentry and Clock are looked up in that order, and the first one missing decides
        // the exception. With Core present and Sentry absent, the error names Sentry and Clock is
        // never looked up. Nothing is registered or started on any of these failures.
        CoreComponent coreComponent = instance.getComponent(CoreComponent.class);
        if (coreComponent != null) {
            SentryComponent sentryComponent = instance.getComponent(SentryComponent.class);
            if (sentryComponent != null) {
                ClockComponent clockComponent = instance.getComponent(ClockComponent.class);
                if (clockComponent != null) {
                    CoreComponent core = Preconditions.checkNotNull(coreComponent);
                    SentryComponent sentry = Preconditions.checkNotNull(sentryComponent);
                    ClockComponent clock = Preconditions.checkNotNull(clockComponent);
                    Preconditions.checkBuilderRequirement(core, CoreComponent.class);
                    Preconditions.checkBuilderRequirement(sentry, SentryComponent.class);
                    Preconditions.checkBuilderRequirement(clock, ClockComponent.class);
                    // The component is built from the three found components. inject(this) must
                    // supply at least tapsellMoshi, since the next line reads it through a getter
                    // that throws when it is unset.
                    MediatorComponentImpl mediatorComponent = new MediatorComponentImpl(core, sentry, clock);
                    mediatorComponent.inject(this);
                    TapsellMoshi value = getTapsellMoshi().get();
                    // The shared TapsellMoshi gets the mediation JSON adapters before the
                    // component is registered and before the startup task is queued.
                    value.enhance(JsonAdapterConfigurator.adapters);
                    // Registered under the name "Mediator" with the MediatorComponent interface as
                    // its type, not the implementation class.
                    instance.registerComponent("Mediator", MediatorComponent.class, mediatorComponent);
                    instance.registerPlatform("flutter");
                    // Last step: the startup task receives this initializer, so it can reach the
                    // Lazy fields through the getters.
                    ExecutorsKt.cpuExecutor(new MediatorStartupTask(this));
                    return;
                }
                throw new ComponentNotAvailableException("Clock");
            }
            throw new ComponentNotAvailableException("Sentry");
        }
        throw new ComponentNotAvailableException("Core");
    }

    /**
     * Setters assign without a null check; passing null makes the matching getter throw on its
     * next call.
     */
    public final void setTapsellMoshi(Lazy<TapsellMoshi> tapsellMoshi) {
        this.tapsellMoshi = tapsellMoshi;
    }

    /**
     * Every getter has this shape: return the field if set, otherwise throw
     * UninitializedPropertyAccessException naming the field. The throw null is never reached
     * because the call before it always throws.
     */
    public final Lazy<TapsellMoshi> getTapsellMoshi() {
        Lazy<TapsellMoshi> lazy = this.tapsellMoshi;
        if (lazy != null) {
            return lazy;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tapsellMoshi");
        throw null;
    }

    public final void setAdNetworkConfigProvider(Lazy<AdNetworkConfigProvider> adNetworkConfigProvider) {
        this.adNetworkConfigProvider = adNetworkConfigProvider;
    }

    public final Lazy<AdNetworkConfigProvider> getAdNetworkConfigProvider() {
        Lazy<AdNetworkConfigProvider> lazy = this.adNetworkConfigProvider;
        if (lazy != null) {
            return lazy;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adNetworkConfigProvider");
        throw null;
    }

    /**
     * Declared after its accessors, but instance field order has no effect here: it starts null
     * like the others.
     */
    public Lazy<AdNetworkConfigProvider> adNetworkConfigProvider;

    public final void setWaterfallProvider(Lazy<AdWaterfallStore> waterfallProvider) {
        this.waterfallProvider = waterfallProvider;
    }

    public final Lazy<AdStore> getAdStateHolder() {
        Lazy<AdStore> lazy = this.adStateHolder;
        if (lazy != null) {
            return lazy;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adStateHolder");
        throw null;
    }

    public final Lazy<LifecycleStates> getMediatorLifecycle() {
        Lazy<LifecycleStates> lazy = this.mediatorLifecycle;
        if (lazy != null) {
            return lazy;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediatorLifecycle");
        throw null;
    }

    public final void setProxyManager(Lazy<TapsellProxySelector> proxyManager) {
        this.proxyManager = proxyManager;
    }

    public final Lazy<TapsellProxySelector> getProxyManager() {
        Lazy<TapsellProxySelector> lazy = this.proxyManager;
        if (lazy != null) {
            return lazy;
        }
        Intrinsics.throwUninitializedPropertyAccessException("proxyManager");
        throw null;
    }

    public final void setSentryDataProvider(Lazy<MediationSentryDataProvider> sentryDataProvider) {
        this.sentryDataProvider = sentryDataProvider;
    }

    public final void setAdStateHolder(Lazy<AdStore> adStateHolder) {
        this.adStateHolder = adStateHolder;
    }

    public final void setReportManager(Lazy<ReportManager> reportManager) {
        this.reportManager = reportManager;
    }

    public final Lazy<MediationSentryDataProvider> getSentryDataProvider() {
        Lazy<MediationSentryDataProvider> lazy = this.sentryDataProvider;
        if (lazy != null) {
            return lazy;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sentryDataProvider");
        throw null;
    }

    public final void setMediatorLifecycle(Lazy<LifecycleStates> mediatorLifecycle) {
        this.mediatorLifecycle = mediatorLifecycle;
    }

    @Override
    public List<ComponentDescriptor> getSubComponents() {
        return AdNetworkRegistry.subComponents;
    }

    public final Lazy<ReportManager> getReportManager() {
        Lazy<ReportManager> lazy = this.reportManager;
        if (lazy != null) {
            return lazy;
        }
        Intrinsics.throwUninitializedPropertyAccessException("reportManager");
        throw null;
    }

    public final Lazy<AdWaterfallStore> getWaterfallProvider() {
        Lazy<AdWaterfallStore> lazy = this.waterfallProvider;
        if (lazy != null) {
            return lazy;
        }
        Intrinsics.throwUninitializedPropertyAccessException("waterfallProvider");
        throw null;
    }
}
