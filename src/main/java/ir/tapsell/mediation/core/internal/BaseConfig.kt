/*
 * Gives typed reads over a persisted config map and lets callers merge in new values. Getters
 * return the given default, or null for objects, when a key is missing or holds another type.
 * Objects are rebuilt with Moshi by turning the stored maps or lists back into JSON and parsing
 * that into the wanted class. updateConfig writes the values and then signals the delegated
 * UpdatableConfig.
 */
package ir.tapsell.mediation.core.internal

import ir.tapsell.mediation.core.moshi.TapsellMoshi
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.millis
import com.squareup.moshi.Types

abstract class BaseConfig(
  className: String,
  storage: TapsellStorage,
  private val moshi: TapsellMoshi,
  private val config: PersistedMap<Any> = storage.createStoredMap(
    className = className,
    objectType = Any::class.java
  ),
  private val updatable: UpdatableConfig = BehaviorUpdatableConfig()
) : UpdatableConfig by updatable {

  /**
   * The form the Java callers use for the default arguments: bits 8 and 16 of [mask] take the
   * default stored map and updatable.
   */
  constructor(
    className: String,
    storage: TapsellStorage,
    moshi: TapsellMoshi,
    config: PersistedMap<Any>?,
    updatable: UpdatableConfig?,
    mask: Int,
    marker: Any?
  ) : this(
    className,
    storage,
    moshi,
    if (mask and 8 != 0) storage.createStoredMap(className = className, objectType = Any::class.java) else config!!,
    if (mask and 16 != 0) BehaviorUpdatableConfig() else updatable!!
  )

  fun getAllConfig() = config.toMap()

  fun getBoolean(key: String, default: Boolean): Boolean {
    return (config[key] as? Boolean) ?: default
  }

  fun getInteger(key: String, default: Int): Int {
    // Only a stored Long counts, so an Int or Double gives the default. The Long is then narrowed
    // to Int; for example, 5000L gives 5000.
    return ((config[key] as? Long) ?: default.toLong()).toInt()
  }

  fun <T> getObject(key: String, type: Class<T>): T? {
    // Stored objects are plain maps, so this round-trips them through JSON to build T. A missing
    // key, a wrong shape or a parse error gives null.
    return try {
      val jsonString =
        moshi.adapter(Map::class.java).toJson(config[key] as? Map<*, *>)
      moshi.adapter(type).fromJson(jsonString) as T?
    } catch (ignored: Throwable) {
      null
    }
  }

  fun <T> getObjectList(key: String, type: Class<T>): List<T>? {
    return try {
      val jsonString =
        moshi.adapter(List::class.java).toJson(config[key] as? List<*>)
      moshi.adapter<List<T>>(
        Types.newParameterizedType(List::class.java, type)
      ).fromJson(jsonString) as List<T>?
    } catch (ignored: Throwable) {
      null
    }
  }


  fun getString(key: String, default: String): String {
    return (config[key] as? String) ?: default
  }

  fun getStringList(key: String, default: List<String> = emptyList()): List<String> {
    @Suppress("UNCHECKED_CAST") return (config[key] as? List<String>) ?: default
  }

  fun getTime(key: String, default: Time): Time {
    // Stored times are raw milliseconds, so 30000L becomes a 30 second Time.
    return ((config[key] as? Long) ?: default.toMillis()).millis
  }

  fun updateConfig(config: Map<String, Any>) {
    // Values are written before the signal, so anything reacting to it reads the merged map.
    // Existing keys are overwritten and other keys are kept.
    this.config.putAll(config)
    updatable.updateConfig()
  }
}

// Milliseconds as a Time, for the stored durations.
private val Long.millis: Time get() = millis(this)
