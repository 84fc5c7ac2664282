package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments (a Kotlin () -> Unit); the listener lists and lifecycle states of
 * the billboard hold these.
 */
public interface Action extends Function0 {
}
