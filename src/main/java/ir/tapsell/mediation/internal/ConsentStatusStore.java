/*
 * Persists the user's consent status as an int in TapsellStorage and reads it back through a
 * Kotlin property-delegate handle. The constructor binds the stored item, with UNKNOWN's ordinal
 * as the default, and traces the current value. getConsentStatus returns the raw ordinal. The
 * static block must fill delegatedProperties before any read, since every getValue call passes its
 * first entry.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.gdpr.UserConsentStatus;
import ir.tapsell.mediation.core.internal.PersistedItem;
import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ConsentStatusStore {

    /**
     * Property metadata; entry 0 describes storedConsentStatus and is passed to every getValue
     * call.
     */
    public static final KProperty[] delegatedProperties;

    public final PersistedItem storedConsentStatus;
    // The name the consent task writes the stored status through.
    public final PersistedItem statusDelegate;

    static {
        // Property reference used when reading the persisted consent status
        PropertyReference1Impl storedConsentStatusProperty = new PropertyReference1Impl(
                ConsentStatusStore.class, "storedConsentStatus", "getStoredConsentStatus()I", 0);
        Reflection.property1(storedConsentStatusProperty);
        delegatedProperties = new KProperty[]{storedConsentStatusProperty};
    }

    public ConsentStatusStore(TapsellStorage storage) {
        // Key tapsell_user_consent_status; the second argument, UNKNOWN's ordinal, is the default
        // value.
        storedConsentStatus = storage.storedInt(
                "tapsell_user_consent_status",
                UserConsentStatus.UNKNOWN.ordinal());
        // Both fields refer to the same item, so a write through either is seen through the other.
        statusDelegate = storedConsentStatus;

        // fromInt turns the ordinal back into a status only for the log text.
        Tlog.INSTANCE.trace_2v_yJYw(
                LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                "storedConsentStatus: " +
                        UserConsentStatus.Companion.fromInt(
                                ((Number) storedConsentStatus.getValue(this, delegatedProperties[0])).intValue()));
    }

    /** The stored status as its UserConsentStatus ordinal. */
    public final int getConsentStatus() {
        return ((Number) storedConsentStatus.getValue(this, delegatedProperties[0])).intValue();
    }

}
