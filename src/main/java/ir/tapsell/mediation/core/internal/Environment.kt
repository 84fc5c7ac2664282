@file:JvmName("EnvironmentKt")

package ir.tapsell.mediation.core.internal

// The build flavour of the library: development builds log everything to logcat, add the mock
// response interceptor and run the internal asserts; release builds do none of that.

/** Whether this is a development build of the library; a shipped build is not. */
fun development(): Boolean = DEVELOPMENT

/**
 * Fixed when the library is built, so every development() branch always takes the same path in a
 * given build.
 */
private const val DEVELOPMENT = false
