/*
 * Declares the dependency-injection graph for the mediator. It builds on the core, Sentry and
 * clock components named in the annotation. Its no-argument accessors expose the mediator's
 * services, such as the show and request couriers, adapter and waterfall stores, consent and
 * config providers, and the Flutter bridge and communicator. Its inject methods fill the fields of
 * the config request task, the initializer and the report poster task.
 */
package ir.tapsell.mediation.di;

import ir.tapsell.mediation.MediatorInitializer;
import ir.tapsell.mediation.adnetwork.adapter.MediationInfoAdapter;
import ir.tapsell.mediation.clock.di.ClockComponent;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.init.TapsellModuleComponent;
import ir.tapsell.mediation.di.dagger.Component;
import ir.tapsell.mediation.flutter.MediatorFlutterBridge;
import ir.tapsell.mediation.internal.AdapterRegistry;
import ir.tapsell.mediation.internal.AdNetworkConfigProvider;
import ir.tapsell.mediation.internal.AdRequestDebouncer;
import ir.tapsell.mediation.internal.ConsentDependencies;
import ir.tapsell.mediation.internal.AdWaterfallStore;
import ir.tapsell.mediation.internal.InitializationNotifier;
import ir.tapsell.mediation.internal.LifecycleStates;
import ir.tapsell.mediation.internal.MediatorFlutterCommunicator;
import ir.tapsell.mediation.internal.ShowCourier;
import ir.tapsell.mediation.sentry.di.SentryComponent;
import ir.tapsell.mediation.tasks.AdNetworksConfigRequestTask;
import ir.tapsell.mediation.tasks.ReportPosterTask;

/**
 * The components listed under dependencies feed this graph, so their exposed objects are available
 * to the accessors and inject targets below.
 */
@Component(
        dependencies = {
                CoreComponent.class,
                SentryComponent.class,
                ClockComponent.class
        }
)
public interface MediatorComponent extends TapsellModuleComponent {

    MediationInfoAdapter mediationInfoAdapter();

    ShowCourier showCourier();

    LifecycleStates mediatorLifecycle();

    InitializationNotifier initializationNotifier();

    AdRequestDebouncer requestCourier();

    AdapterRegistry adapterProvider();

    AdWaterfallStore waterfallProvider();

    MediatorFlutterCommunicator flutterCommunicator();

    // TapsellFlutterPlugin.register obtains the bridge through this accessor and stores the method
    // channel and activity on it.
    MediatorFlutterBridge bridge();

    ConsentDependencies userConsentCourier();

    AdNetworkConfigProvider adNetworkConfigProvider();

    // The three inject overloads differ only in argument type, and each fills the injectable
    // fields of the object passed in.
    void inject(final AdNetworksConfigRequestTask task);

    void inject(final MediatorInitializer initializer);

    void inject(final ReportPosterTask task);
}
