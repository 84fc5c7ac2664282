/*
 * Builds the config service from the API base URL and runs both fetches on the IO dispatcher. Each
 * fetch uses a new fetch object that reads this repository's service and device info.
 */
package ir.tapsell.mediation.core.internal

import ir.tapsell.mediation.core.getApiBaseUrl
import ir.tapsell.mediation.core.moshi.TapsellMoshi
import ir.tapsell.mediation.core.network.ServiceGenerator
import ir.tapsell.mediation.core.network.model.DeviceInfoModelProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepository(
    val deviceInfoProvider: DeviceInfoModelProvider,
    config: CoreConfig,
    moshi: TapsellMoshi,
    serviceGenerator: ServiceGenerator
) {
    /**
     * Created once, at construction; both fetch objects call this same service instance.
     */
    val service: TapsellConfigService = serviceGenerator.createService(
        config.getApiBaseUrl(),
        TapsellConfigService::class.java,
        moshi
    )

    suspend fun fetchSdkConfig() =
        withContext(Dispatchers.IO) { FetchSdkConfigCoroutine(this@ConfigRepository).fetch() }

    suspend fun fetchUserId() =
        withContext(Dispatchers.IO) { FetchUserIdCoroutine(this@ConfigRepository).fetch() }

}
