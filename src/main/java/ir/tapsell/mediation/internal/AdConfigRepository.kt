/*
 * Fetches the list of enabled ad networks from the API and turns raw waterfall ad configs into
 * typed ad configs. In both paths each network name string is looked up in AdNetwork.Name, and a
 * name that does not match becomes Unknown after a warning log. The service is built once at
 * construction. fetchAdNetworksConfig runs the call on the IO dispatcher and returns every error,
 * including a non-successful HTTP response, as a failed Result. The conversion can be called
 * directly or through the static companion form.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import ir.tapsell.mediation.core.apiBaseUrl
import ir.tapsell.mediation.core.appsQueryEnabled
import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.moshi.TapsellMoshi
import ir.tapsell.mediation.core.network.ServiceGenerator
import ir.tapsell.mediation.core.utils.ApplicationInfoHelper
import ir.tapsell.mediation.network.model.RawAdNetworkAdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdConfigRepository(
    private val networkStateMonitor: NetworkStateMonitor,
    private val contextProvider: WaterfallConfigProvider,
    private val applicationInfoHelper: ApplicationInfoHelper,
    config: CoreConfig,
    moshi: TapsellMoshi,
    generator: ServiceGenerator,
) {
    /**
     * Created eagerly, so config.apiBaseUrl is read once here. A later change to that value does
     * not reach this service.
     */
    private val adNetworkService =
        generator.createService(
            config.apiBaseUrl,
            AdNetworkApi::class.java,
            moshi
        )

    // Installed-apps status is only reported when apps query is enabled and the app is not from Google Play
    val appsInstallationStatusLazy = lazy {
        // getAppsInstallationStatus runs on first access, before the condition is checked. Because
        // infix `and` does not short-circuit, the install-source check also runs when apps query
        // is disabled. The result, or null, is cached for later reads.
        applicationInfoHelper
            .getAppsInstallationStatus()
            .takeIf { config.appsQueryEnabled and !applicationInfoHelper.isAppInstalledFromGooglePlay() }
    }

    // The names the waterfall and report tasks read the repository's parts by.
    @JvmField val networkService: ApiService = adNetworkService
    @JvmField val deviceInfoProvider: WaterfallConfigProvider = contextProvider
    @JvmField val connectionInfo: NetworkStateMonitor = networkStateMonitor
    /**
     * This is the same Lazy instance, so reading either field computes the status only once.
     */
    @JvmField val extraParams: Lazy<Map<String, Boolean>?> = appsInstallationStatusLazy

    /**
     * Delegates unchanged and returns the same Result.
     */
    suspend fun fetchAdNetworks(): Result<List<AdNetworkConfig>> = fetchAdNetworksConfig()

    /**
     * runCatching turns any exception from the call or the mapping into Result.failure, so callers
     * must inspect the Result rather than catch.
     */
    suspend fun fetchAdNetworksConfig(): Result<List<AdNetworkConfig>> = withContext(Dispatchers.IO) {
        runCatching {
            val response = adNetworkService.getEnabledAdNetworks()
            if (!response.isSuccessful) {
                // The throw stays inside runCatching, so a response such as 503 comes back as a
                // failure whose message carries the code and status message.
                throw TapsellException("Error fetching enabled adnetworks config: ${response.code()} - ${response.message()}")
            }
            // A null body or a null configs list gives an empty success rather than a failure.
            response.body()?.configs.orEmpty()
                .map { rawConfig ->
                    AdNetworkConfig(
                        name = AdNetwork.Name.values().find {
                            // The match is exact and case-sensitive against the enum constant's
                            // declared name, so a differently cased string falls through to
                            // Unknown.
                            it.name == rawConfig.name
                        } ?: run {
                            Tlog.warn(
                                LogTag.T_MEDIATOR,
                                "Unknown adNetwork name was received in config",
                                "Name" to rawConfig.name
                            )
                            // Unknown keeps the entry in place, so the output list always has one
                            // element per received config.
                            AdNetwork.Name.Unknown
                        },
                        key = rawConfig.key,
                        id = rawConfig.id,
                        timeout = rawConfig.timeout,
                    )
                }
        }
    }

    /**
     * Keeps input order and presizes the list to the input size. `when` is used as an expression
     * with no else, so the compiler requires a branch for every raw subtype, and a new subtype
     * needs one here. Each branch copies zoneId, gapTime, timeout and options; only Native also
     * copies nativeVideoOnly.
     */
    internal fun convertRawConfigs(configs: List<RawAdNetworkAdConfig>): List<AdNetworkAdConfig> {
        val result = ArrayList<AdNetworkAdConfig>(configs.size)
        configs.forEach { raw ->
            val newConfig = when (raw) {
                is RawAdNetworkAdConfig.Rewarded ->
                    AdNetworkAdConfig.Rewarded(
                        adNetwork = resolveName(raw),
                        zoneId = raw.zoneId,
                        gapTime = raw.gapTime,
                        timeout = raw.timeout,
                        options = raw.options,
                    )
                is RawAdNetworkAdConfig.Interstitial ->
                    AdNetworkAdConfig.Interstitial(
                        adNetwork = resolveName(raw),
                        zoneId = raw.zoneId,
                        gapTime = raw.gapTime,
                        timeout = raw.timeout,
                        options = raw.options,
                    )
                is RawAdNetworkAdConfig.AppOpen ->
                    AdNetworkAdConfig.AppOpen(
                        adNetwork = resolveName(raw),
                        zoneId = raw.zoneId,
                        gapTime = raw.gapTime,
                        timeout = raw.timeout,
                        options = raw.options,
                    )
                is RawAdNetworkAdConfig.Native ->
                    AdNetworkAdConfig.Native(
                        adNetwork = resolveName(raw),
                        zoneId = raw.zoneId,
                        gapTime = raw.gapTime,
                        timeout = raw.timeout,
                        options = raw.options,
                        nativeVideoOnly = raw.nativeVideoOnly
                    )
                is RawAdNetworkAdConfig.Banner ->
                    AdNetworkAdConfig.Banner(
                        adNetwork = resolveName(raw),
                        zoneId = raw.zoneId,
                        gapTime = raw.gapTime,
                        timeout = raw.timeout,
                        options = raw.options,
                    )
                is RawAdNetworkAdConfig.PreRoll ->
                    AdNetworkAdConfig.PreRoll(
                        adNetwork = resolveName(raw),
                        zoneId = raw.zoneId,
                        gapTime = raw.gapTime,
                        timeout = raw.timeout,
                        options = raw.options,
                    )
            }
            result.add(newConfig)
        }
        return result
    }

    companion object {
        /** The form the waterfall callbacks call the conversion in. */
        @JvmStatic
        fun toAdConfigs(repository: AdConfigRepository, configs: List<RawAdNetworkAdConfig>): List<AdNetworkAdConfig> =
            repository.convertRawConfigs(configs)
    }

    /**
     * This is the same lookup as in fetchAdNetworksConfig, but the warning names the waterfall, so
     * log lines show which source sent the unknown name.
     */
    private fun resolveName(raw: RawAdNetworkAdConfig): AdNetwork.Name {
        return AdNetwork.Name.values().find { it.name == raw.name }
            ?: run {
                Tlog.warn(LogTag.T_MEDIATOR,
                    "Unknown adNetwork name was received in waterfall",
                    "Name" to raw.name)
                AdNetwork.Name.Unknown
            }
    }
}
