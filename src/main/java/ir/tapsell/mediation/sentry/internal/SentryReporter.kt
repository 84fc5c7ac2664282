package ir.tapsell.mediation.sentry.internal

import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider
import ir.tapsell.mediation.core.internal.log.LogLevel
import ir.tapsell.mediation.core.internal.log.LogLevel.DEBUG
import ir.tapsell.mediation.core.internal.log.LogLevel.ERROR
import ir.tapsell.mediation.core.internal.log.LogLevel.INFO
import ir.tapsell.mediation.core.internal.log.LogLevel.VERBOSE
import ir.tapsell.mediation.core.internal.log.LogLevel.WARNING
import ir.tapsell.mediation.core.internal.log.LogLevel.WTF
import ir.tapsell.mediation.core.internal.platform
import ir.tapsell.mediation.core.moshi.TapsellMoshi
import ir.tapsell.mediation.core.network.ServiceGenerator
import ir.tapsell.mediation.sentry.model.Header1Model
import ir.tapsell.mediation.sentry.model.Header2Model
import ir.tapsell.mediation.sentry.model.SentryEventModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal class SentryReporter(
	private val moshi: TapsellMoshi,
	private val serviceGenerator: ServiceGenerator,
	private val environment: EventHeaderFactory,
	private val config: SentryConfig
) {
	
	/**
	 * Must be assigned before report is called, or the access throws.
	 */
	internal lateinit var client: ReportClient
	
	internal val header1Adapter = moshi.adapter(Header1Model::class.java)
	internal val header2Adapter = moshi.adapter(Header2Model::class.java)
	internal val eventAdapter = moshi.adapter(SentryEventModel::class.java)
	
	
	/**
	 * Builds one Sentry event from a log item and posts it; failures come back as a failed Result.
	 */
	suspend fun report(
		message: String?,
		level: LogLevel,
		logData: Map<String, Any>,
		throwable: Throwable?
	): Result<Unit> {
		val envelopeUrl = config.envelopeUrl
		val itemHeader = environment.createHeader1()
		val eventHeader = Header2Model()
		val event = SentryEventModel(
			platform = "android",
			level = when (level) {
				// Sentry has no verbose level, so VERBOSE and DEBUG share "debug"; WTF maps to
				// "fatal".
				VERBOSE, DEBUG -> "debug"
				INFO -> "info"
				WARNING -> "warning"
				ERROR -> "error"
				WTF -> "fatal"
			},
			environment = "1.4.0-alpha03",
			tags = SentryEventModel.TagsModel(
				device_manufacturer = environment.deviceInfoHelper.getDeviceBrand(),
				package_name = environment.context.applicationContext.packageName,
				platform = platform().name,
				target_sdk = environment.applicationInfoHelper.getApplicationTargetSDKVersion(),
				min_sdk = environment.applicationInfoHelper.getApplicationMinSDKVersion(),
				level = when (level) {
				    // Same mapping as the event level so the tag and the level always agree.
				    VERBOSE, DEBUG -> "debug"
				    INFO -> "info"
				    WARNING -> "warning"
				    ERROR -> "error"
				    WTF -> "fatal"
				},
				os_version = environment.deviceInfoHelper.getOSVersion()
			),
			message = message ?: throwable?.message ?: throwable?.cause?.message ?: "",
			modules = SentryEventModel.ModulesModel(
				tapsellVersion = "1.4.0-alpha03"
			),
			contexts = SentryEventModel.ContextModel(
				app = SentryEventModel.ContextModel.AppModel(
					app_name = environment.applicationInfoHelper.label(),
					app_identifier = environment.applicationInfoHelper.packagee(),
					app_version = environment.applicationInfoHelper.getApplicationVersion(),
					app_build = environment.applicationInfoHelper.getApplicationVersionCode(),
					build_min_sdk = environment.applicationInfoHelper.getApplicationMinSDKVersion(),
					build_target_sdk = environment.applicationInfoHelper.getApplicationTargetSDKVersion()
				),
				os = SentryEventModel.ContextModel.OsModel(
					name = "Android",
					version = environment.deviceInfoHelper.getOSVersion(),
					version_code = environment.deviceInfoHelper.getOSVersionCode(),
					is_rooted = environment.deviceInfoHelper.isRooted()
				),
				device = SentryEventModel.ContextModel.DeviceModel(
					device_name = environment.deviceInfoHelper.getDeviceBrand(),
					device_brand = environment.deviceInfoHelper.getDeviceModel(),
					device_model = environment.deviceInfoHelper.getDeviceModel()?.uppercase(Locale.ENGLISH),
					device_architecture = environment.deviceInfoHelper.getProcessorArchitecture(),
					device_manufacturer = environment.deviceInfoHelper.getDeviceManufacturer(),
					device_orientation = environment.deviceInfoHelper.getScreenOrientation(),
					device_memory_total = environment.sentryPreferences.memoryInfo.value?.total,
					device_memory_free = environment.sentryPreferences.memoryInfo.value?.free,
					device_low_memory = environment.sentryPreferences.memoryInfo.value?.lowMemory,
					device_simulator = EmulatorDetector.isEmulator(),
					device_density = environment.deviceInfoHelper.getScreenDensity(),
					screen_size = environment.sentryPreferences.display.screenSize.run {
						"$x*$y"
					}
				),
				user = SentryEventModel.UserModel(
					consent = PrivacySettingsProvider.userConsentStatus.toString(),
					advertisingId = environment.googleServicesHelper.advertisingInfo?.id.takeIf {
						// The advertising id is sent only when the user has approved consent;
						// otherwise the field is null.
						PrivacySettingsProvider.isUserConsentApproved()
					},
					idForAdvertising = environment.deviceIdHelper.androidId.takeIf {
						// The Android id follows the same consent rule as the advertising id.
						PrivacySettingsProvider.isUserConsentApproved()
					}
				)
			),
			breadcrumbs = logData,
			exceptions = throwable?.let {
				// Collects the throwable and its causes, at most five in all; for a chain of seven
				// only the first five are sent, and the limit also stops cyclic cause chains.
				val list = mutableListOf(it)
				var cause = it.cause
				while (cause != null && list.size < 5) {
					list.add(cause)
					cause = cause.cause
				}
				// Each collected throwable becomes one item, in order from outermost to innermost
				// cause.
				SentryEventModel.ExceptionModel(
					list.map { ex ->
						SentryEventModel.ExceptionModel.Item(
							type = ex.javaClass.canonicalName,
							value = ex.message,
							stacktrace = SentryEventModel.ExceptionModel.Item.StackTraceModel(
								frames = ex.stackTrace.map { frame ->
									SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel(
										filename = frame.fileName,
										function = frame.className,
										in_app = frame.className.contains("ir.tapsell.mediation"),
										method = frame.methodName,
										lineno = frame.lineNumber
									)
								}
							)
						)
					}
				)
			}
		)
		// Every field above is gathered on the caller's thread; only the network call moves to IO.
		return sendEnvelope(envelopeUrl, itemHeader, eventHeader, event)
	}
	
	suspend fun sendEnvelope(
		envelopeUrl: String,
		itemHeader: Header1Model,
		eventHeader: Header2Model,
		event: SentryEventModel
	): Result<Unit> = withContext(Dispatchers.IO) {
		// Runs the blocking HTTP post on the IO dispatcher so callers on the main thread are not
		// blocked.
		sendReportCoroutine(envelopeUrl, itemHeader, eventHeader, event)
	}
	
	
}
