package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State listeners of the native ads being shown, keyed by mediation request id. A show stores the
 * listener before Flutter draws the ad; the click, impression and failure calls that come back
 * from Flutter look it up by the same id.
 */
public final class NativeListenerRegistry {
    /**
     * ConcurrentHashMap rejects null keys and values, so a show must carry both a request id and a
     * listener.
     */
    public final Map<String, AdapterAdStateListener.Native> listeners = new ConcurrentHashMap<>();
}
