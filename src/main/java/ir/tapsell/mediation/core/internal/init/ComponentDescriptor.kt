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
) {
    /**
     * The form the Java callers use for the default arguments: bit 4 of [mask] takes the default
     * dependencies, bit 8 the default gdprClass.
     */
    constructor(name: String, initializerClass: String, dependencies: List<String>?, gdprClass: String?, mask: Int, marker: Any?) :
        this(name, initializerClass, if (mask and 4 != 0) emptyList() else dependencies!!, if (mask and 8 != 0) null else gdprClass)
}
