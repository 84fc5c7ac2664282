/*
 * Declares the dependency graph for the core module, built with the NetworkInterceptors module.
 * Its methods either hand out shared core objects (HTTP client, storage, config, task scheduler,
 * device and app helpers, user ID provider, lifecycle, JSON adapter, service generator) or fill
 * the injected fields of objects created outside the graph. Being a TapsellModuleComponent, an
 * instance can be stored in the TapsellInternals registry and looked up there by class.
 */
package ir.tapsell.mediation.core.di;

import android.content.Context;

import ir.tapsell.mediation.core.CoreInitializer;
import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.core.internal.CoreLifecycle;
import ir.tapsell.mediation.core.internal.NetworkInterceptors;
import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.core.internal.init.InitProvider;
import ir.tapsell.mediation.core.internal.init.TapsellModuleComponent;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.core.network.ServiceGenerator;
import ir.tapsell.mediation.core.network.model.DeviceInfoModelProvider;
import ir.tapsell.mediation.core.tasks.ConfigFetchTask;
import ir.tapsell.mediation.core.tasks.UserIdRequestTask;
import ir.tapsell.mediation.core.user.UserIdProvider;
import ir.tapsell.mediation.core.utils.ApplicationInfoHelper;
import ir.tapsell.mediation.core.utils.DeviceIdHelper;
import ir.tapsell.mediation.core.utils.DeviceInfoHelper;
import ir.tapsell.mediation.core.utils.GoogleServicesHelper;
import ir.tapsell.mediation.di.dagger.Component;

import okhttp3.OkHttpClient;

@Component(modules = {
        NetworkInterceptors.class,
})
public interface CoreComponent extends TapsellModuleComponent {

    Context context();

    // Each inject method fills the @Inject fields of an already constructed object rather than
    // creating one, so the caller must create the object before injecting it.
    void inject(CoreInitializer coreInitializer);

    void inject(InitProvider defaultInitProvider);

    OkHttpClient okhttpClient();

    void inject(UserIdRequestTask userIdRequestTask);

    void inject(ConfigFetchTask fetchConfigTask);

    ApplicationInfoHelper applicationInfoHelper();

    // CoreConfig has an @Inject constructor that takes TapsellMoshi and TapsellStorage, which this
    // same graph provides.
    CoreConfig tapsellConfig();

    TapsellStorage tapsellStorage();

    TaskScheduler taskScheduler();

    DeviceIdHelper deviceIdHelper();

    GoogleServicesHelper googleServicesHelper();

    DeviceInfoHelper deviceInfoHelper();

    UserIdProvider userIdProvider();

    CoreLifecycle coreLifecycle();

    DeviceInfoModelProvider deviceInfoModelProvider();

    TapsellMoshi tapsellMoshi();

    ServiceGenerator serviceGenerator();
}
