package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.CoreLifecycle;
import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.core.network.ServiceGenerator;
import ir.tapsell.mediation.core.network.model.DeviceInfoModelProvider;
import ir.tapsell.mediation.core.user.UserIdProvider;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;

/**
 * The billboard graph's module (named by BillboardComponent). The modules below hand the core
 * component's objects to the billboard factories; BillboardComponentImpl builds each with the core
 * component. Their names are the graph's own, each comment says what it provides.
 */
public final class BillboardModule {
    /**
     * Never instantiated: the class only names the module for the component.
     */
    private BillboardModule() {
    }
}

/** Base of the modules: the core component they read from. */
abstract class CoreComponentModule<T> implements Factory<T> {
    /**
     * Every get() asks this component, so all modules built on one component hand out its objects.
     */
    public final CoreComponent component;

    CoreComponentModule(CoreComponent component) {
        this.component = component;
    }
}

/** Provides the application context. */
final class ContextModule extends CoreComponentModule<Context> {
    ContextModule(CoreComponent component) {
        super(component);
    }

    @Override
    public Context get() {
        // checkNotNullFromComponent throws a NullPointerException at once if the core returns
        // null, rather than passing null on to a factory.
        return Preconditions.checkNotNullFromComponent(component.context());
    }
}

/** Provides the core component itself (the image loader reads its OkHttp client). */
final class ComponentProvider extends CoreComponentModule<CoreComponent> {
    ComponentProvider(CoreComponent component) {
        super(component);
    }

    @Override
    public CoreComponent get() {
        // Returned as it is, with no null check, unlike every other module here.
        return component;
    }
}

/** Provides the device info model provider that ad requests carry. */
final class ConfigModule extends CoreComponentModule<DeviceInfoModelProvider> {
    ConfigModule(CoreComponent component) {
        super(component);
    }

    @Override
    public DeviceInfoModelProvider get() {
        // Asks the core component on every call; no copy is held in the module.
        return Preconditions.checkNotNullFromComponent(component.deviceInfoModelProvider());
    }
}

/** Provides the core storage (config, events and callback reports persist in it). */
final class NetworkModule extends CoreComponentModule<TapsellStorage> {
    NetworkModule(CoreComponent component) {
        super(component);
    }

    @Override
    public TapsellStorage get() {
        // The same storage object feeds the config, the event store and the callback report queue
        // factories.
        return Preconditions.checkNotNullFromComponent(component.tapsellStorage());
    }
}

/** Provides the core Moshi wrapper. */
final class StorageModule extends CoreComponentModule<TapsellMoshi> {
    StorageModule(CoreComponent component) {
        super(component);
    }

    @Override
    public TapsellMoshi get() {
        return Preconditions.checkNotNullFromComponent(component.tapsellMoshi());
    }
}

/** Provides the Retrofit service generator. */
final class ClockModule extends CoreComponentModule<ServiceGenerator> {
    ClockModule(CoreComponent component) {
        super(component);
    }

    @Override
    public ServiceGenerator get() {
        // Only the network client factory takes this generator.
        return Preconditions.checkNotNullFromComponent(component.serviceGenerator());
    }
}

/** Provides the task scheduler. */
final class DisplayModule extends CoreComponentModule<TaskScheduler> {
    DisplayModule(CoreComponent component) {
        super(component);
    }

    @Override
    public TaskScheduler get() {
        // The scheduler goes to the report queue, the config manager, the event coordinator and
        // the callback dispatcher.
        return Preconditions.checkNotNullFromComponent(component.taskScheduler());
    }
}

/** Provides the core lifecycle (user id availability). */
final class PreferencesModule extends CoreComponentModule<CoreLifecycle> {
    PreferencesModule(CoreComponent component) {
        super(component);
    }

    @Override
    public CoreLifecycle get() {
        return Preconditions.checkNotNullFromComponent(component.coreLifecycle());
    }
}

/** Provides the user id provider. */
final class ResourceModule extends CoreComponentModule<UserIdProvider> {
    ResourceModule(CoreComponent component) {
        super(component);
    }

    @Override
    public UserIdProvider get() {
        return Preconditions.checkNotNullFromComponent(component.userIdProvider());
    }
}
