package unnamed

/**
 * R8 had inlined kotlin.Result.box-impl here, which Java cannot call: boxes the raw result of a
 * suspend call as the kotlin.Result that the caller's continuation unboxes.
 */
object ResultBox {
    /**
     * Every value, null and Throwables included, becomes a successful Result.
     */
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
