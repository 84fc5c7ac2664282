package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.core.di.CoreComponent;

/**
 * Static slot for the core component, set by the initializer's buildComponent before any Legacy
 * adapter is created; the adapter holders read their context from it.
 */
public abstract class LegacyComponentHolder {
    /**
     * Must not be read before buildComponent sets it.
     */
    public static CoreComponent coreComponent;
}
