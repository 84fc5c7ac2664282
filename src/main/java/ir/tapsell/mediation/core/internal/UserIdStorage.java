package ir.tapsell.mediation.core.internal;

import unnamed.em1;
import unnamed.z81;

public final class UserIdStorage {
    public final PersistedItem userId;
    // Property references for the delegated properties of this class.
    public static final z81[] PROPERTIES;

    static {
        // A property reference for the delegated "id" property, backed by the persisted userId
        // item.
        em1 userId = new em1(UserIdStorage.class, "id", "getId()Ljava/lang/String;");
        PROPERTIES = new z81[]{userId};
    }

    public UserIdStorage(TapsellStorage storage) {
        // When nothing has been stored yet, the id reads as an empty string.
        this.userId = storage.storedString("tapsell_user_id", "");
    }
}
