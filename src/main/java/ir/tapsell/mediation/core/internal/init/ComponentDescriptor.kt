package ir.tapsell.mediation.core.internal.init

/**
 * Classes are named as strings; dependencies holds component names, and gdprClass stays null when
 * there is none.
 */
open class ComponentDescriptor(
    val name: String,
    val initializerClass: String,
    val dependencies: List<String> = emptyList(),
    val gdprClass: String? = null
)
