/*
 * An empty final class with no members or behaviour.
 */
package ir.tapsell.mediation.internal;

public final class PlaceholderHolder {}
