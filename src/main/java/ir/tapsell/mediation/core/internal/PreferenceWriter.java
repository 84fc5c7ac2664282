package ir.tapsell.mediation.core.internal;

import android.content.SharedPreferences;

/*
 * A store kept in the library's preferences that writes its own changes into an open edit; the
 * storage's flush hands every registered store the same editor.
 */
public interface PreferenceWriter {
    /**
     * Adds this store's pending changes to the editor; a store with nothing changed adds nothing.
     */
    void write(SharedPreferences.Editor editor);
}
