/*
 * Holds one static CoreComponent reference, null until something assigns it.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.core.di.CoreComponent;

public abstract class CoreComponentHolder {
    public static CoreComponent instance;
}
