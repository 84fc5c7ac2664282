/*
 * Subscribes with an optional element handler and logs every delivered error under the given tags.
 */
package ir.tapsell.mediation.core.utils.common.rx

import ir.tapsell.mediation.core.internal.log.Tag
import ir.tapsell.mediation.core.internal.log.Tlog

fun <T> Relay<T>.justDo(
    vararg tags: Tag,
    onNext: ((T) -> Unit)? = null
) {
    subscribe(
        onError = { e ->
            Tlog.error
                .withTags(*tags)
                .withError(e)
                .log()
        },
        onNext = onNext ?: {}
    )
}
