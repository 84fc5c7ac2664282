package ir.tapsell.mediation.core.internal;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class UserIdStorage {
    public final PersistedItem userId;
    // Property references for the delegated properties of this class.
    public static final KProperty[] PROPERTIES;

    static {
        // A property reference for the delegated "id" property, backed by the persisted userId
        // item.
        MutablePropertyReference1Impl userId = new MutablePropertyReference1Impl(UserIdStorage.class, "id", "getId()Ljava/lang/String;", 0);
        PROPERTIES = new KProperty[]{userId};
    }

    public UserIdStorage(TapsellStorage storage) {
        // When nothing has been stored yet, the id reads as an empty string.
        this.userId = storage.storedString("tapsell_user_id", "");
    }
}
