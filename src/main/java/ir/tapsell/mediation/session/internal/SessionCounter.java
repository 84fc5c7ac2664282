/*
 * Tracks the current session. It holds a session number kept in storage under
 * "user_session_number", a pending-new-session flag that starts true, and a session id held only
 * in memory.
 */
package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.internal.PersistedItem;
import ir.tapsell.mediation.core.internal.TapsellStorage;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class SessionCounter {

    public final PersistedItem sessionNumber;
    
    public boolean pendingNewSession;
    
    public String sessionId;
    public static final KProperty[] sessionNumberProperties;

    public SessionCounter(TapsellStorage storage) {
        super();
        storage.getClass();
        this.pendingNewSession = true;
        this.sessionId = "";
        // Defaults to -1 when nothing is stored, so on first use the number is -1 and
        // SessionDataProvider reports 0.
        this.sessionNumber = storage.storedInt("user_session_number", -1);
    }

    public final int getSessionNumber() {
        // Reads the stored value through the persisted item, passing this object and the property
        // descriptor built in the static block.
        return ((Number) this.sessionNumber.getValue(this, sessionNumberProperties[0])).intValue();
    }

    static {
        // Property descriptor used to read the persisted session number
        MutablePropertyReference1Impl sessionNumberProperty = new MutablePropertyReference1Impl(SessionCounter.class, "sessionNumber", "getSessionNumber()I", 0);
        Reflection.mutableProperty1(sessionNumberProperty);
        sessionNumberProperties = new KProperty[]{sessionNumberProperty};
    }
}
