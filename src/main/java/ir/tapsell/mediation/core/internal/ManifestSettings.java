/*
 * Groups lazily computed manifest values: the meta-data bundle, the app key and the auto-init
 * flag. The key and flag providers receive this instance and read manifestBundle, so the bundle is
 * computed on first use by either of them.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.utils.ApplicationInfoHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ManifestSettings {
    public final AppDependencies dependencies;
    public final Lazy manifestBundle;
    public final Lazy authKey;
    public final Lazy autoInit;

    public ManifestSettings(ApplicationInfoHelper applicationInfoHelper, AppDependencies dependencies) {
        this.dependencies = dependencies;
        manifestBundle = LazyKt.lazy(new ManifestMetaDataProvider(applicationInfoHelper));
        authKey = LazyKt.lazy(new AppKeyProvider(this));
        autoInit = LazyKt.lazy(new AutoInitProvider(this));
    }
}
