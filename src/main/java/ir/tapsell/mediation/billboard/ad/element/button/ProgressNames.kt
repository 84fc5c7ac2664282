// The names the button's countdown reads a playback position by: total = the media duration,
// current = the position, both in milliseconds.
package ir.tapsell.mediation.billboard.ad.element.button

import ir.tapsell.mediation.billboard.internal.PlayerPosition
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay

/**
 * Both values are in milliseconds, e.g. total 20000 and current 5000 means 5 s of a 20 s video.
 */
internal val PlayerPosition.total: Long get() = duration
/**
 * Read fresh from the position on every call, so it reflects the latest emitted position.
 */
internal val PlayerPosition.current: Long get() = position

// The button's per-ad progress relay in AdStateBridge.relays (an untyped map), created on first use.
@Suppress("UNCHECKED_CAST")
internal fun java.util.LinkedHashMap<*, *>.getOrPut(
    key: String,
    create: () -> PublishRelay<PlayerPosition>,
): PublishRelay<PlayerPosition> =
    (this as MutableMap<String, PublishRelay<PlayerPosition>>).getOrPut(key, create)
