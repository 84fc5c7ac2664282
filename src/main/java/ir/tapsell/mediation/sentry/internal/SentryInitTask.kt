// The rest of the Sentry start, run on the CPU executor once the initializer has set its fields.
package ir.tapsell.mediation.sentry.internal

import ir.tapsell.mediation.core.di.CoreComponent
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.internal.UnhandledExceptionHandler
import ir.tapsell.mediation.sentry.SentryInitializer

/**
 * Prepares the courier's client before anything can be reported, applies the Sentry settings to
 * the log handler and the report scheduler now and on every config update, and installs the
 * handler that logs crashes from the library's own classes (reported through the log handler).
 */
internal class SentryInitTask(private val initializer: SentryInitializer) : () -> Unit {

	override fun invoke() {
		// Must run first, since reports scheduled by applyConfig need the courier's HTTP client.
		initializer.getNetworkCourier().initialize()
		applyConfig()
		// When no core component is registered, no update listener is added and the settings stay
		// as first applied.
		TapsellInternals.INSTANCE.getComponent(CoreComponent::class.java)
			?.tapsellConfig()
			?.onConfigUpdate { applyConfig() }
		UnhandledExceptionHandler.install()
	}

	private fun applyConfig() {
		initializer.getSentryLogHandler().applyConfig()
		initializer.getSchedulingController().applyConfig()
	}
}
