// How an element animation repeats (read by AnimatorFactory.applyConfig).
package ir.tapsell.mediation.billboard.internal

enum class RepeatMode { RESTART, REVERSE, INFINITE }
