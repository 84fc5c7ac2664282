/*
 * Lazy source for ManifestSettings.autoInit: reads the AUTO_INIT boolean from the manifest
 * meta-data bundle and yields true when the bundle is null or the key is absent.
 */
package ir.tapsell.mediation.core.internal;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutoInitProvider extends Lambda implements Function0 {
    public final ManifestSettings manifestSettings;

    public AutoInitProvider(ManifestSettings manifestSettings) {
        super(0);
        this.manifestSettings = manifestSettings;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = (Bundle) manifestSettings.manifestBundle.getValue();
        return bundle != null ? bundle.getBoolean("ir.tapsell.mediation.AUTO_INIT", true) : true;
    }
}
