/*
 * Loads the starting contents of a PersistedArrayList from the JSON stored under its key, decoding
 * it with the list's lazily built adapter. A missing string or a null decode result yields an
 * empty ArrayList. A decode error is logged and also yields an empty list, so the bad string is
 * overwritten once the list is next changed and written.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import com.squareup.moshi.JsonAdapter;
import kotlin.jvm.internal.Lambda;

public final class ListLoader extends Lambda<List<? extends Object>> implements Function0<List<? extends Object>> {
    public final PersistedArrayList list;
    public final TapsellStorage storage;

    public ListLoader(TapsellStorage tapsellStorage, PersistedArrayList persistedArrayList) {
        super(0);
        this.storage = tapsellStorage;
        this.list = persistedArrayList;
    }

    @Override // unnamed.Function0
    public List<? extends Object> invoke() {
        ArrayList arrayList = null;
        String string = this.storage.sharedPreferences.getString(this.list.key, null);
        if (string != null) {
            try {
                List loaded = (List) ((JsonAdapter) this.list.adapter.getValue()).fromJson(string);
                if (loaded != null) {
                    // Copying into an ArrayList gives a list that accepts the add and remove calls
                    // made on it.
                    arrayList = new ArrayList(loaded);
                }
            } catch (Exception e) {
                Tlog.INSTANCE.error_2v_yJYw_2(LogTag.INSTANCE.getT_UTILS_cs9civ0(), e);
                arrayList = new ArrayList();
            }
            if (arrayList != null) {
                return arrayList;
            }
        }
        return new ArrayList();
    }
}
