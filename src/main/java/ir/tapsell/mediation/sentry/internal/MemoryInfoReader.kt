// Reads the device's memory state and gives access to the display helper, for the device part of
// a Sentry event.
package ir.tapsell.mediation.sentry.internal

import android.app.ActivityManager
import android.content.Context
import ir.tapsell.mediation.core.utils.DeviceInfoHelper

internal class MemoryInfoReader(
	private val context: Context,
	val display: DeviceInfoHelper
) {

	/**
	 * Each access reads the memory state afresh; the value is null when the activity manager is
	 * not available or the read fails.
	 */
	val memoryInfo: Lazy<MemoryInfo?>
		get() = lazy { readMemoryInfo() }

	/**
	 * Any Throwable, not only exceptions, becomes null, so a failing read never breaks event
	 * building.
	 */
	private fun readMemoryInfo(): MemoryInfo? = try {
		(context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.let { manager ->
			val info = ActivityManager.MemoryInfo()
			// Fills info in place; the three values copied next all come from this one call.
			manager.getMemoryInfo(info)
			MemoryInfo(info.totalMem, info.availMem, info.lowMemory)
		}
	} catch (ignored: Throwable) {
		null
	}
}
