package ir.tapsell.mediation.core.internal;

/** The companion object of GoogleServicesHelper; it holds nothing that callers read. */
public final class HelperCompanion {
}
