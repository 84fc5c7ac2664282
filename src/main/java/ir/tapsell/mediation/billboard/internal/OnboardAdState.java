// The lifecycle state of an onboard ad (OnboardAd moves it on draw, pause, resume and destroy).
package ir.tapsell.mediation.billboard.internal;

/**
 * INITIATED until the first page is drawn, then ACTIVE; PAUSED between pause and resume;
 * TERMINATED once destroyed, after which no call changes it.
 */
public enum OnboardAdState {
    INITIATED,
    ACTIVE,
    PAUSED,
    TERMINATED
}
