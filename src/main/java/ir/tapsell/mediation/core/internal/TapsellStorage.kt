package ir.tapsell.mediation.core.internal

// The library's key-value storage: one SharedPreferences file, with single values and JSON-backed
// lists, sets and maps whose changes are gathered and written in one debounced edit.

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import ir.tapsell.mediation.core.moshi.TapsellMoshi
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay
import ir.tapsell.mediation.core.utils.common.rx.justDo
import java.util.concurrent.ConcurrentHashMap

/**
 * putValue and remove each take a key out of one pending collection when adding it to the other,
 * so reads reflect the last call made.
 */
class TapsellStorage(
  context: Context,
  @JvmField val moshi: TapsellMoshi
) {
  /**
   * MODE_PRIVATE keeps the file readable by this app only.
   */
  @JvmField
  val sharedPreferences: SharedPreferences =
    context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

  /**
   * The lists, sets and maps made by this storage, by preference key; each writes itself on a
   * flush when it has changed.
   */
  @JvmField
  val stores: MutableMap<String, PreferenceWriter> = ConcurrentHashMap()

  /**
   * Single values set since the last flush; reads look here before the preferences.
   */
  @JvmField
  val dirtyValues: MutableMap<String, Any> = ConcurrentHashMap()

  /**
   * Keys removed since the last flush.
   */
  @JvmField
  val removedValues: MutableSet<String> = ConcurrentHashMap.newKeySet()

  /**
   * Every change is pushed here; the flush runs once changes stop arriving for [SAVE_DELAY].
   */
  @JvmField
  val saveDebouncer: PublishRelay<Boolean> = PublishRelay()

  /**
   * Adapter for the expiry-time maps of the stored maps (key to deadline in milliseconds).
   */
  @Suppress("UNCHECKED_CAST")
  val storeTimeMapAdapter: JsonAdapter<Map<String, Long>> by lazy(
    MapAdapterInitializer(this) as () -> JsonAdapter<Map<String, Long>>
  )

  init {
    // Each change restarts the 500 ms wait. Example: puts at 0, 300 and 700 ms leave gaps under
    // 500, so one flush runs at 1200 ms.
    saveDebouncer.debounce(SAVE_DELAY).justDo(onNext = StorageFlushAction(this))
  }

  /**
   * A list stored as one JSON array under [preferenceKey]; the same key gives the same list.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> createStoredList(preferenceKey: String, objectType: Class<T>): PersistedList<T> {
    // The lock makes look-up-then-insert atomic, so two threads asking for one key get the same
    // instance.
    synchronized(stores) {
      (stores[preferenceKey] as? PersistedList<T>)?.let { return it }
      val list = PersistedArrayList<T>(this, preferenceKey, objectType)
      stores[preferenceKey] = list
      return list
    }
  }

  /**
   * A set stored as one JSON array under [preferenceKey]; the same key gives the same set.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> createStoredSet(preferenceKey: String, objectType: Class<T>): PersistedSet<T> {
    synchronized(stores) {
      (stores[preferenceKey] as? PersistedSet<T>)?.let { return it }
      val set = PersistedStringSet(this, preferenceKey, objectType)
      stores[preferenceKey] = set
      return set as PersistedSet<T>
    }
  }

  /**
   * A String-keyed map stored as one JSON object under [className]; with [expirationTime] every
   * entry put without its own lifetime expires after that time. The same key gives the same map.
   */
  @Suppress("UNCHECKED_CAST")
  @JvmOverloads
  fun <T> createStoredMap(
    className: String,
    objectType: Class<T>,
    expirationTime: Time? = null
  ): PersistedMap<T> {
    synchronized(stores) {
      (stores[className] as? PersistedMap<T>)?.let { return it }
      val map = ExpiringPersistedMap<T>(this, className, objectType, expirationTime)
      stores[className] = map
      // Entries that expired while the app was not running are dropped by the next flush.
      if (map.hasExpired()) saveDebouncer.accept(true)
      return map
    }
  }

  /**
   * Each call makes a new item object; single items are not kept in stores.
   */
  fun storedInt(key: String, default: Int): PersistedItem<Int> = PersistedInt(this, key, default)

  fun storedLong(key: String, default: Long): PersistedItem<Long> = PersistedLong(this, key, default)

  fun storedFloat(key: String, default: Float): PersistedItem<Float> = PersistedFloat(this, key, default)

  fun storedBoolean(key: String, default: Boolean): PersistedItem<Boolean> =
    PersistedBoolean(this, key, default)

  @Suppress("UNCHECKED_CAST")
  fun storedString(key: String, default: String): PersistedItem<String> =
    PersistedStringItem(this, key, default) as PersistedItem<String>

  /**
   * A value kept as a JSON string under [key], read with [adapter] or else an adapter for [type].
   */
  @Suppress("UNCHECKED_CAST")
  @JvmOverloads
  fun <T> storedObject(
    key: String,
    default: T,
    type: Class<T>? = null,
    adapter: JsonAdapter<T>? = null
  ): PersistedItem<T> = PersistedValue(this, key, default, adapter, type) as PersistedItem<T>

  fun getInt(key: String, default: Int): Int {
    // ConcurrentHashMap holds no nulls, so null means nothing pending. A pending value of another
    // type reads as the default.
    pending(key)?.let { return (it as? Int) ?: default }
    // The old value is still in the file until the flush, so the removed mark must be checked
    // before it is read.
    if (key in removedValues) return default
    return try {
      // A stored value of another type throws ClassCastException, which is answered with the
      // default.
      sharedPreferences.getInt(key, default)
    } catch (e: ClassCastException) {
      default
    }
  }

  fun getLong(key: String, default: Long): Long {
    pending(key)?.let { return (it as? Long) ?: default }
    if (key in removedValues) return default
    return try {
      sharedPreferences.getLong(key, default)
    } catch (e: ClassCastException) {
      default
    }
  }

  fun getFloat(key: String, default: Float): Float {
    pending(key)?.let { return (it as? Float) ?: default }
    if (key in removedValues) return default
    return try {
      sharedPreferences.getFloat(key, default)
    } catch (e: ClassCastException) {
      default
    }
  }

  fun getBoolean(key: String, default: Boolean): Boolean {
    pending(key)?.let { return (it as? Boolean) ?: default }
    if (key in removedValues) return default
    return try {
      sharedPreferences.getBoolean(key, default)
    } catch (e: ClassCastException) {
      default
    }
  }

  /**
   * The default may be null, so a missing key can read as null.
   */
  fun getString(key: String, default: String?): String? {
    pending(key)?.let { return (it as? String) ?: default }
    if (key in removedValues) return default
    return try {
      sharedPreferences.getString(key, default)
    } catch (e: ClassCastException) {
      default
    }
  }

  fun put(key: String, value: Int) = putValue(key, value)

  fun put(key: String, value: Long) = putValue(key, value)

  fun put(key: String, value: Float) = putValue(key, value)

  fun put(key: String, value: Boolean) = putValue(key, value)

  fun put(key: String, value: String) = putValue(key, value)

  /**
   * Same as put, under another name.
   */
  fun putLong(key: String, value: Long) = putValue(key, value)

  fun putString(key: String, value: String) = putValue(key, value)

  /**
   * Removes a single value; the key is cleared from the preferences on the next flush.
   */
  fun remove(key: String) {
    // Dropped from the pending values so the flush does not write it back after the removal.
    dirtyValues.remove(key)
    removedValues.add(key)
    saveDebouncer.accept(true)
  }

  private fun pending(key: String): Any? = dirtyValues[key]

  private fun putValue(key: String, value: Any) {
    // Cleared first so the next flush does not delete the value just set.
    removedValues.remove(key)
    dirtyValues[key] = value
    saveDebouncer.accept(true)
  }

  companion object {
    /**
     * A different name opens another, empty file; values under the old name stay behind.
     */
    const val PREFERENCES_NAME = "tapsell_storage"
    /**
     * Quiet time a burst of changes must leave before the one flush runs.
     */
    private val SAVE_DELAY: Time = TimeKt.millis(500L)
  }
}
