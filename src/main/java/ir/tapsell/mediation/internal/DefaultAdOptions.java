package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdOptions;

/**
 * The options a config gets when its "jsonType" is missing or unknown to this build: no options
 * of any format (AdOptions.Default), so such a config still reads.
 */
public final class DefaultAdOptions {
    /**
     * This is the same object as AdOptions.Default.INSTANCE, so identity checks against either one
     * match.
     */
    public static final AdOptions INSTANCE = AdOptions.Default.INSTANCE;

    private DefaultAdOptions() {
    }
}
