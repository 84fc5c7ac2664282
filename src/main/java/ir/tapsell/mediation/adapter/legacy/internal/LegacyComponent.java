package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.adnetwork.adapter.init.AdapterComponent;

/**
 * The Legacy network's adapter component, registered under its type by LegacyInitializer. Its
 * presence tells the native callbacks and the Flutter plugin that the adapter was started.
 */
public interface LegacyComponent extends AdapterComponent {
}
