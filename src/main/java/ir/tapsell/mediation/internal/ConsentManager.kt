/*
 * Connects the user's consent state to each ad network's own consent hook. On construction it
 * passes the app's installer package, when one is reported, to PrivacySettingsProvider and logs
 * it. consentAllowed turns a user status into a yes/no for the SDK, and requestConsent hands that
 * value to every network whose adapter class can be loaded. resolveSdkConsent and applyConsent
 * only forward to those two.
 */
package ir.tapsell.mediation.internal

import android.app.Activity
import android.content.Context

import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider
import ir.tapsell.mediation.core.gdpr.UserConsentStatus
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.utils.ApplicationInfoHelper
import ir.tapsell.mediation.gdpr.AdapterGdprListener

internal class ConsentManager(
    val context: Context,
    val consentStore: ConsentStatusStore,
    val appInfo: ApplicationInfoHelper
) {
    /**
     * Read once, on the first REJECTED or UNKNOWN status that consentAllowed sees, and cached
     * after that.
     */
    val isFromPlay by lazy { appInfo.isAppInstalledFromGooglePlay() }

    init {
        appInfo.getInstallerPackageName()?.let {
            PrivacySettingsProvider.registerInstallationSource(it)
            Tlog.warn(LogTag.T_MEDIATOR, "Installation source: $it")
        }
    }

    fun requestConsent(activity: Activity?, needsConsent: Boolean) = AdNetworkRegistry
        .descriptors
        .forEach {
            val gdprListener = try {
                val cls = Class.forName(it.gdprClass ?: "")
                // The first constructor that takes any parameters is given the context. A class
                // with no such constructor is built through its no-argument one, and the `as?`
                // cast yields null for anything that is not an AdapterGdprListener.
                val constructor = cls.constructors.firstOrNull { it.parameterTypes.isNotEmpty() }
                (constructor?.newInstance(context) ?: cls.newInstance()) as? AdapterGdprListener
            } catch (e: ClassNotFoundException) {
                // The network's adapter class is not present, so that network is skipped without
                // logging.
                null
            } catch (e: Exception) {
                // Any other failure while building the listener is logged, and only that network
                // is skipped; the loop goes on to the rest.
                Tlog.error(ir.tapsell.mediation.core.LogTag.T_TAPSELL(), e)
                null
            }

            // Networks that gave no listener get no consent call.
            gdprListener?.onRequestConsent(activity, needsConsent)
        }

    fun consentAllowed(consentStatus: UserConsentStatus) = when (consentStatus) {
        UserConsentStatus.APPROVED -> true
        // A rejection blocks consent only for installs from Google Play; for example, a sideloaded
        // app with REJECTED still yields true.
        UserConsentStatus.REJECTED -> !isFromPlay
        UserConsentStatus.UNKNOWN -> if (isFromPlay) {
            Tlog.trace(LogTag.T_MEDIATOR, "fetchConsentStatus")
            // With an unknown status on a Play install, the decision falls back to the stored
            // consent status, and false if that has no value.
            UserConsentStatus.fromInt(consentStore.consentStatus).value ?: false
        } else true
    }

    /** The name the consent tasks give consentAllowed: the SDK consent a user status yields. */
    fun resolveSdkConsent(consentStatus: UserConsentStatus) = consentAllowed(consentStatus)

    /** The name the consent tasks give requestConsent: hands the SDK consent to each network. */
    fun applyConsent(activity: Activity?, sdkConsent: Boolean) = requestConsent(activity, sdkConsent)
}
