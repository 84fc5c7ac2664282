/*
 * Exposes manifest meta-data from the helper as a no-argument function that returns a Bundle or
 * null.
 */
package ir.tapsell.mediation.core.internal

import android.os.Bundle
import ir.tapsell.mediation.core.utils.ApplicationInfoHelper

class ManifestMetaDataProvider(
        private val helper: ApplicationInfoHelper
) : () -> Bundle? {
    override fun invoke(): Bundle? {
        return helper.getManifestMetaData()
    }
}
