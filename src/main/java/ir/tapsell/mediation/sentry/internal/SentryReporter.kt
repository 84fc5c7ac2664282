/*
 * Builds a Sentry-style event from a message, level, extra data and an optional throwable. App,
 * OS, device and user context come from the environment factory. The event is posted through the
 * envelope helper on the IO dispatcher. initialize must run before any send, because it creates
 * the client the helper reads. send is the NetworkCourier entry point and delegates to report.
 */
package ir.tapsell.mediation.sentry.internal

import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider
import ir.tapsell.mediation.core.internal.log.LogLevel
import ir.tapsell.mediation.core.internal.log.LogLevel.DEBUG
import ir.tapsell.mediation.core.internal.log.LogLevel.ERROR
import ir.tapsell.mediation.core.internal.log.LogLevel.INFO
import ir.tapsell.mediation.core.internal.log.LogLevel.TRACE as VERBOSE
import ir.tapsell.mediation.core.internal.log.LogLevel.WARN as WARNING
import ir.tapsell.mediation.core.internal.log.LogLevel.WTF
import ir.tapsell.mediation.core.internal.PlatformKt.platform
import ir.tapsell.mediation.core.moshi.TapsellMoshi
import ir.tapsell.mediation.core.network.ServiceGenerator
import ir.tapsell.mediation.sentry.model.Header1Model
import ir.tapsell.mediation.sentry.model.Header2Model
import ir.tapsell.mediation.sentry.model.SentryEventModel
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlinx.coroutines.withContext
import java.util.Locale

internal class SentryReporter(
	private val moshi: TapsellMoshi,
	private val serviceGenerator: ServiceGenerator,
	private val environment: EventHeaderFactory,
	private val config: SentryConfig
) : NetworkCourier {
	
	/**
	 * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
	 */
	internal lateinit var client: ReportClient
	
	/**
	 * The adapters are created once per reporter and reused for every envelope.
	 */
	internal val header1Adapter = moshi.adapter(Header1Model::class.java)
	internal val header2Adapter = moshi.adapter(Header2Model::class.java)
	internal val eventAdapter = moshi.adapter(SentryEventModel::class.java)
	
	
	/**
	 * Only sending failures become Result.failure; an exception thrown while the event is being
	 * built is not caught here.
	 */
	suspend fun report(
		message: String?,
		level: LogLevel,
		logData: Map<String, Any?>,
		throwable: Throwable?
	): Result<Unit> {
		val envelopeUrl = config.envelopeUrl
		val itemHeader = environment.buildHeader1()
		val eventHeader = Header2Model()
		// The level is mapped twice, once for the event and once for the tags. VERBOSE and WARNING
		// are import aliases for TRACE and WARN, so TRACE and DEBUG both map to debug and WTF maps
		// to fatal. The message falls back to the throwable's message, then its cause's message,
		// then an empty string.
		val event = SentryEventModel(
			"android",
			when (level) {
				VERBOSE, DEBUG -> "debug"
				INFO -> "info"
				WARNING -> "warning"
				ERROR -> "error"
				WTF -> "fatal"
			},
			"1.4.0-alpha03",
			SentryEventModel.TagsModel(
				environment.deviceInfoHelper.getDeviceBrand(),
				environment.context.applicationContext.packageName,
				platform().name,
				environment.applicationInfoHelper.getApplicationTargetSDKVersion(),
				environment.applicationInfoHelper.getApplicationMinSDKVersion(),
				when (level) {
				    VERBOSE, DEBUG -> "debug"
				    INFO -> "info"
				    WARNING -> "warning"
				    ERROR -> "error"
				    WTF -> "fatal"
				},
				environment.deviceInfoHelper.getOSVersion()
			),
			message ?: throwable?.message ?: throwable?.cause?.message ?: "",
			SentryEventModel.ModulesModel(
				"1.4.0-alpha03"
			),
			SentryEventModel.ContextModel(
				SentryEventModel.ContextModel.AppModel(
					environment.applicationInfoHelper.label(),
					environment.applicationInfoHelper.packagee(),
					environment.applicationInfoHelper.getApplicationVersion(),
					environment.applicationInfoHelper.getApplicationVersionCode(),
					environment.applicationInfoHelper.getApplicationMinSDKVersion(),
					environment.applicationInfoHelper.getApplicationTargetSDKVersion()
				),
				SentryEventModel.ContextModel.OsModel(
					"Android",
					environment.deviceInfoHelper.getOSVersion(),
					environment.deviceInfoHelper.getOSVersionCode(),
					environment.deviceInfoHelper.isRooted()
				),
				SentryEventModel.ContextModel.DeviceModel(
					environment.deviceInfoHelper.getDeviceBrand(),
					environment.deviceInfoHelper.getDeviceModel(),
					environment.deviceInfoHelper.getDeviceModel()?.uppercase(Locale.ENGLISH),
					environment.deviceInfoHelper.getProcessorArchitecture(),
					environment.deviceInfoHelper.getDeviceManufacturer(),
					environment.deviceInfoHelper.getScreenOrientation(),
					environment.sentryPreferences.memoryInfo.value?.total,
					environment.sentryPreferences.memoryInfo.value?.free,
					environment.sentryPreferences.memoryInfo.value?.lowMemory,
					EmulatorDetector.isEmulator(),
					environment.deviceInfoHelper.getScreenDensity(),
					null,
					environment.sentryPreferences.display.screenSize.run {
						"$x*$y"
					}
				),
				SentryEventModel.UserModel(
					PrivacySettingsProvider.userConsentStatus.toString(),
					environment.googleServicesHelper.advertisingInfo?.id.takeIf {
						// The advertising id and the Android id are sent only when consent is
						// approved; otherwise each is null.
						PrivacySettingsProvider.isUserConsentApproved()
					},
					environment.deviceIdHelper.androidId.takeIf {
						PrivacySettingsProvider.isUserConsentApproved()
					}
				)
			),
			logData,
			throwable?.let {
				// Keeps the throwable plus its causes, at most five in total. For example, a chain
				// of seven keeps the first five, and a cause cycle also stops at five.
				val list = mutableListOf(it)
				var cause = it.cause
				while (cause != null && list.size < 5) {
					list.add(cause)
					cause = cause.cause
				}
				// Each throwable becomes an item with its canonical class name, its message and
				// every stack frame. A frame's third field is true when its class name contains
				// ir.tapsell.mediation.
				SentryEventModel.ExceptionModel(
					list.map { ex ->
						SentryEventModel.ExceptionModel.Item(
							ex.javaClass.canonicalName,
							ex.message,
							null,
							SentryEventModel.ExceptionModel.Item.StackTraceModel(
								ex.stackTrace.map { frame ->
									SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel(
										frame.fileName,
										frame.methodName,
										frame.className.contains("ir.tapsell.mediation"),
										frame.className,
										frame.lineNumber
									)
								}
							)
						)
					}
				)
			}
		)
		// The envelope URL is read from config on every report, so a changed URL applies to the
		// next report.
		return sendEnvelope(envelopeUrl, itemHeader, eventHeader, event)
	}
	
	/**
	 * Runs the post on Dispatchers.IO and returns the helper's Result unchanged.
	 */
	suspend fun sendEnvelope(
		envelopeUrl: String,
		itemHeader: Header1Model,
		eventHeader: Header2Model,
		event: SentryEventModel
	): Result<Unit> = withContext(Dispatchers.IO) {
		sendReportCoroutine(envelopeUrl, itemHeader, eventHeader, event)
	}

	/**
	 * The envelopes go to the full envelope URL, so the client's base URL (the envelope URL's
	 * root) only has to be a valid one.
	 */
	override fun initialize() {
		// resolve("/") keeps the scheme, host and port and replaces the path with "/". For
		// example, a URL with path /api/1/envelope/ yields the same origin with path /. toHttpUrl
		// throws on a malformed URL.
		client = serviceGenerator.createService(
			config.envelopeUrl.toHttpUrl().resolve("/")!!.toString(), ReportClient::class.java, moshi
		)
	}
	
	/**
	 * Delegates straight to report, so both entry points build the same event.
	 */
	override suspend fun send(
		message: String?,
		level: LogLevel,
		logData: Map<String, Any?>,
		throwable: Throwable?
	): Result<Unit> = report(message, level, logData, throwable)
	
	
}
