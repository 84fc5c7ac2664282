/*
 * Lazily reads the mediation app key from the manifest meta-data bundle held by ManifestSettings
 * and classifies it. A missing key, a blank key, or a key in neither accepted format is logged as
 * a warning and thrown as TapsellException. A UUID-shaped key becomes AppId, and a 70-letter key
 * of lowercase a to t becomes SecretKey.
 */
package ir.tapsell.mediation.core.internal;

import android.os.Bundle;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AppKeyProvider extends Lambda implements Function0 {
    public final ManifestSettings manifestSettings;

    public AppKeyProvider(ManifestSettings manifestSettings) {
        super(0);
        this.manifestSettings = manifestSettings;
    }

    @Override
    public final Object invoke() {
        try {
            Bundle bundle = (Bundle) manifestSettings.manifestBundle.getValue();
            String appKey;
            // A null bundle, meaning no meta-data at all, is handled the same as a missing key.
            if (bundle != null) {
                appKey = bundle.getString("ir.tapsell.mediation.APPLICATION_KEY");
            } else {
                appKey = null;
            }

            if (appKey == null) {
                Tlog.INSTANCE.warn_2v_yJYw(LogTag.T_TAPSELL(),
                        "Unable to find mediation app key in application manifest");
                throw new TapsellException("Unable to find mediation app key in application manifest");
            }

            if (StringsKt.isBlank(appKey)) {
                Tlog.INSTANCE.warn_2v_yJYw(LogTag.T_TAPSELL(),
                        "Invalid mediation app key provided in application manifest");
                throw new TapsellException("Invalid mediation app key provided in application manifest");
            }

            Pattern uuidPattern = Pattern.compile("^[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}$");
            // Hex digits in either case, grouped 8-4-4-4-12 with hyphens; such a key is returned
            // as AppId before the other format is tried.
            if (uuidPattern.matcher(appKey).matches()) {
                return new AppId(appKey);
            }

            // Exactly 70 characters, each from a to t; a 69-character key or one containing u
            // fails and throws.
            Pattern encodedPattern = Pattern.compile("^[a-t]{70}$");
            if (!encodedPattern.matcher(appKey).matches()) {
                Tlog.INSTANCE.warn_2v_yJYw(LogTag.T_TAPSELL(),
                        "Invalid mediation app key provided in application manifest");
                throw new TapsellException("Invalid mediation app key provided in application manifest");
            }
            return new SecretKey(appKey);
        } catch (Throwable thrown) {
            // Any throwable, including the TapsellException above, is rethrown unchanged even
            // though invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
