package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

import java.util.LinkedHashMap;

/**
 * Insertion-ordered registry of redraw actions for full-screen ads.
 */
public final class OnboardAdRegistry {

    public final AdStateNotifier stateNotifier;
    // Redraw callbacks keyed by ad id
    public final LinkedHashMap adsById;
    // The same map under the name the activity reads it by.
    public final LinkedHashMap listeners;


    public OnboardAdRegistry(@NonNull AdStateNotifier stateNotifier) {
        this.stateNotifier = stateNotifier;
        adsById = new LinkedHashMap<>();
        listeners = adsById;
    }

}
