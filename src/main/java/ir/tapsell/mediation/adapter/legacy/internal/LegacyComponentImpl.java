package ir.tapsell.mediation.adapter.legacy.internal;

/**
 * The Legacy adapter component. It holds nothing itself: the adapters it stands for live in the
 * static holders beside it, built from the core component kept in LegacyComponentHolder.
 */
public final class LegacyComponentImpl implements LegacyComponent {
}
