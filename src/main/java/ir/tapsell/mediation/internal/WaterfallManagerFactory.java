/*
 * Dependency-injection factory for AdWaterfallStore. It keeps six providers and, on each get call,
 * reads the current value from each one and passes them to a new AdWaterfallStore. Lifecycle,
 * scheduler, core config and storage arrive as concrete provider types; the config repository and
 * lifecycle states arrive as generic providers.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.core.internal.CoreLifecycle;
import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class WaterfallManagerFactory implements Factory<AdWaterfallStore> {
  public final Provider<AdConfigRepository> cacheProvider;
  public final Provider<LifecycleStates> repositoryProvider;
  public final Provider<CoreConfig> coreConfigProvider;
  public final Provider<TaskScheduler> schedulerProvider;
  public final Provider<TapsellStorage> storageProvider;
  public final Provider<CoreLifecycle> lifecycleProvider;

  public WaterfallManagerFactory(CoreLifecycleProvider lifecycle,
      Provider<AdConfigRepository> cache,
      TaskSchedulerProvider scheduler,
      Provider<LifecycleStates> repository,
      CoreConfigProvider coreConfig,
      StorageModule storage) {
    this.lifecycleProvider = lifecycle;
    this.cacheProvider = cache;
    this.schedulerProvider = scheduler;
    this.repositoryProvider = repository;
    this.coreConfigProvider = coreConfig;
    this.storageProvider = storage;
  }

  @Override
  public AdWaterfallStore get() {
    // Argument order must match the AdWaterfallStore constructor: lifecycle, cache, scheduler,
    // repository, core config, storage. This differs from the order the fields are declared in.
    return new AdWaterfallStore(lifecycleProvider.get(),
        cacheProvider.get(),
        schedulerProvider.get(),
        repositoryProvider.get(),
        coreConfigProvider.get(),
        storageProvider.get());
  }
}
