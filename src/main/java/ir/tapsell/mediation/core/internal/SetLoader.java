/*
 * Lazily loads PersistedStringSet's contents. It reads the JSON under the owner's key from
 * SharedPreferences, decodes it with the owner's List adapter, and returns a LinkedHashSet that is
 * empty when the key is missing, the JSON is null or decoding fails.
 */
package ir.tapsell.mediation.core.internal;

import android.content.SharedPreferences;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.squareup.moshi.JsonAdapter;

public final class SetLoader extends Lambda implements Function0 {

    public final TapsellStorage storage;
    public final PersistedStringSet owner;

    public SetLoader(TapsellStorage storage, PersistedStringSet owner) {
        super(0);
        this.storage = storage;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LinkedHashSet loaded = null;

        // Reads SharedPreferences directly, with null marking a missing key.
        String serialized = this.storage.sharedPreferences.getString(
                this.owner.key, null
        );

        if (serialized != null) {
            try {
                List list = (List) ((JsonAdapter) this.owner.adapterLazy.getValue()).fromJson(
                        serialized
                );

                // LinkedHashSet keeps the list's order and drops repeats.
                if (list != null) loaded = new LinkedHashSet(list);

            } catch (Exception e) {
                Tlog.INSTANCE.error_2v_yJYw_2(
                        LogTag.INSTANCE.getT_UTILS_cs9civ0(), e
                );
                // A decoding failure is logged and gives an empty set; the stored text is left as
                // it is.
                loaded = new LinkedHashSet();
            }
        }

        if (loaded == null) loaded = new LinkedHashSet();
        return loaded;
    }
}
