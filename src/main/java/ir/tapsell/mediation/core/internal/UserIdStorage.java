package ir.tapsell.mediation.core.internal;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class UserIdStorage {
    public final PersistedItem userIdDelegate;
    // Property references for the delegated properties of this class.
    public static final KProperty[] delegatedProperties;

    static {
        // A property reference for the delegated "id" property, backed by the persisted userId
        // item.
        MutablePropertyReference1Impl userId = new MutablePropertyReference1Impl(UserIdStorage.class, "id", "getId()Ljava/lang/String;", 0);
        delegatedProperties = new KProperty[]{userId};
    }

    public UserIdStorage(TapsellStorage storage) {
        // When nothing has been stored yet, the id reads as an empty string.
        this.userIdDelegate = storage.storedString("tapsell_user_id", "");
    }

    /** The stored user id; empty when none has been stored. */
    public final String getUserId() {
        return (String) this.userIdDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setUserId(String value) {
        this.userIdDelegate.setValue(this, delegatedProperties[0], value);
    }
}
