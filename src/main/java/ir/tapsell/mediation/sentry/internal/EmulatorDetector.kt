// Tells whether the library runs on an emulator, from the build properties, for Sentry events.
package ir.tapsell.mediation.sentry.internal

import android.os.Build

internal object EmulatorDetector {

	/**
	 * True when the build's fingerprint, model, maker, hardware or product names an emulator or a
	 * generic SDK image.
	 */
	fun isEmulator(): Boolean {
		// orEmpty turns a null build field into an empty string, so that check simply misses
		// instead of throwing.
		val fingerprint = Build.FINGERPRINT.orEmpty()
		val model = Build.MODEL.orEmpty()
		val product = Build.PRODUCT.orEmpty()
		val hardware = Build.HARDWARE.orEmpty()
		return fingerprint.startsWith("generic") ||
			fingerprint.startsWith("unknown") ||
			fingerprint.contains("emulator") ||
			model.contains("google_sdk") ||
			model.contains("Emulator") ||
			model.contains("Android SDK built for") ||
			Build.MANUFACTURER.orEmpty().contains("Genymotion") ||
			(Build.BRAND.orEmpty().startsWith("generic") && Build.DEVICE.orEmpty().startsWith("generic")) ||
			hardware == "goldfish" || hardware == "ranchu" ||
			product.contains("sdk") || product.contains("emulator") || product.contains("simulator")
	}
}
