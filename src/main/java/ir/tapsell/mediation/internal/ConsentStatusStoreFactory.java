/*
 * Dependency-injection factory that builds a new ConsentStatusStore from the storage provider on
 * every get call, without caching the instance.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class ConsentStatusStoreFactory implements Factory<ConsentStatusStore> {
  public final Provider<TapsellStorage> storageProvider;

  public ConsentStatusStoreFactory(StorageModule provider) {
    this.storageProvider = provider;
  }

  @Override
  public ConsentStatusStore get() {
    return new ConsentStatusStore(storageProvider.get());
  }
}
