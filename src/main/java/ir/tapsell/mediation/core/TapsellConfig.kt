@file:JvmName("TapsellConfigKt")

package ir.tapsell.mediation.core

// Readers for the core settings in the server's config (CoreConfig, persisted under "sdk-config"),
// each with the value used until the server sends one.

import ir.tapsell.mediation.core.internal.AppStatus
import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.core.internal.log.LogLevel
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt

/** Base URL of the mediation API; a placeholder until the server's config names one. */
fun CoreConfig.getApiBaseUrl(): String = getString("apiBaseUrl", "https://api.adserver.example/")

/** Whether the app is served; a status the library does not know counts as active. */
fun CoreConfig.getAppStatus(): AppStatus =
  getString("appStatus", "").let { status ->
    AppStatus.values().firstOrNull { it.name == status } ?: AppStatus.ACTIVE
  }

/** Id of the config the server last sent, reported with every ad event; empty before the first. */
fun CoreConfig.getConfigId(): String = getString("configId", "")

/** Whether the installed-apps status is sent with the ad network config request. */
fun CoreConfig.getAppsQueryEnabled(): Boolean = getBoolean("appsQueryEnabled", false)

/**
 * On until the server turns it off.
 */
fun CoreConfig.getConfigUpdateEnabled(): Boolean = getBoolean("configUpdateEnabled", true)

/**
 * One day between config fetches unless the server sets another interval.
 */
fun CoreConfig.getConfigUpdateInterval(): Time = getTime("configUpdateInterval", TimeKt.days(1L))

/**
 * Unlike config updates, user-id updates stay off until the server enables them.
 */
fun CoreConfig.getUserIdUpdateEnabled(): Boolean = getBoolean("userIdUpdateEnabled", false)

/**
 * One day, as for config updates.
 */
fun CoreConfig.getUserIdUpdateInterval(): Time = getTime("userIdUpdateInterval", TimeKt.days(1L))

/** Lowest level written to logcat, by LogLevel name; missing or unknown names give INFO. */
fun CoreConfig.getLogcatLogLevel(): LogLevel =
  getString("logcatLogLevel", "").let { level ->
    LogLevel.values().firstOrNull { it.name == level } ?: LogLevel.INFO
  }

/** Whether logcat lines carry each item's tags and data. */
fun CoreConfig.getLogcatLogDataEnabled(): Boolean = getBoolean("logcatLogDataEnabled", false)

// The property forms some callers read.
val CoreConfig.apiBaseUrl: String
  /**
   * The JvmName keeps this getter from clashing on the JVM with getApiBaseUrl, which has the same
   * signature; the two below need theirs for the same reason.
   */
  @JvmName("apiBaseUrlOf") get() = getApiBaseUrl()

val CoreConfig.appStatus: AppStatus
  @JvmName("appStatusOf") get() = getAppStatus()

val CoreConfig.appsQueryEnabled: Boolean
  @JvmName("appsQueryEnabledOf") get() = getAppsQueryEnabled()

/** The call form AdRequestManager uses. */
@JvmName("appStatusFor")
fun getAppStatus(config: CoreConfig): AppStatus = config.getAppStatus()
