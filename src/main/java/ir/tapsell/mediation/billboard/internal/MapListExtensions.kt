// Kotlin names of MapListUtils' helpers: the per-key listener lists and the view id of a tag.
package ir.tapsell.mediation.billboard.internal

/** Appends value to the list kept under key, creating the list on first use. */
fun <T> MutableMap<String, MutableList<T>>.add(key: String, value: T) = MapListUtils.addToListMap(this, key, value)

/** The view id of an element tag (the sum of its char codes, as MapListUtils.sumCharCodes gives). */
fun String.toViewId(): Int = MapListUtils.sumCharCodes(this)
