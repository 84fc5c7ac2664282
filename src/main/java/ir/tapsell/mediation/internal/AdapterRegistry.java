/*
 * Tracks the adapter situation of each ad network. It holds registered adapters by network name,
 * failure messages for networks whose initialization failed, and the list of enabled networks.
 * stateFor turns a name and ad type into one state, checked in this order: registered (available
 * or unsupported type), failed, enabled but not yet initialized, disabled. completeIfReady
 * completes the adNetworksInitialized lifecycle state once at least one adapter is registered. The
 * constructor queues RegistrationCompletedLog on that same state.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.Adapter;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterRegistry {
    public final ArrayList<AdNetwork.Name> pendingAdapters;
    public final LinkedHashMap adaptersByName;
    public final LinkedHashMap failedAdapters;
    public List enabledAdNetworks;
    public final Lazy<java.util.Set<AdNetwork.Name>> defaultState;
    public final LifecycleStates lifecycle;

    public AdapterRegistry(LifecycleStates lifecycle) {
        // Throws NullPointerException at construction if no lifecycle is supplied.
        lifecycle.getClass();
        this.lifecycle = lifecycle;
        this.pendingAdapters = new ArrayList<>();
        this.adaptersByName = new LinkedHashMap<>();
        this.failedAdapters = new LinkedHashMap<>();
        // InstalledNetworksProvider runs only on the first access of defaultState, and its result
        // is then reused.
        this.defaultState = LazyKt.lazy(InstalledNetworksProvider.INSTANCE);
        this.lifecycle.adNetworksInitialized.wait(new RegistrationCompletedLog(this));
    }

    /**
     * Example: a network registered only with a banner adapter and asked for a rewarded type
     * returns UnsupportedTypeAdapterState, without consulting the failure or enabled lists. A
     * network in failedAdapters is never reported as NotInitialized, because the failure lookup
     * comes first.
     */
    public final AdapterState stateFor(AdNetwork.Name name, AdType type) {
        List adapters = (List) this.adaptersByName.get(name);
        if (adapters != null) {
            Object match = null;
            for (Object candidate : adapters) {
                if (((Adapter) candidate).getType() == type) {
                    match = candidate;
                    break;
                }
            }
            Adapter adapter = (Adapter) match;
            if (adapter != null) {
                return new AvailableAdapterState(adapter);
            }
            return UnsupportedTypeAdapterState.INSTANCE;
        }
        String failureMessage = (String) this.failedAdapters.get(name);
        if (failureMessage != null) {
            return new FailedAdapterState(failureMessage);
        }
        List enabledAdNetworks = this.enabledAdNetworks;
        // enabledAdNetworks has to be assigned before a lookup reaches this point; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (enabledAdNetworks == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enabledAdNetworks");
            throw null;
        }
        if (enabledAdNetworks.contains(name)) {
            return NotInitializedAdapterState.INSTANCE;
        }
        return DisabledAdapterState.INSTANCE;
    }

    public final void completeIfReady() {
        // Guards against completing the state twice. The trace line is logged only while the state
        // is still pending.
        if (!this.lifecycle.adNetworksInitialized.isCompleted()) {
            Tlog.INSTANCE.trace_2v_yJYw(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                    "Updating adNetworks initialization state");
            // With no adapter registered yet, the state stays pending, and a later call completes
            // it once the map is non-empty.
            if (!this.adaptersByName.isEmpty()) {
                this.lifecycle.adNetworksInitialized.complete();
            }
        }
    }

    /** The request side asks under this name for the state of a network's adapter of a type. */
    public final AdapterState resolveAdapter(AdNetwork.Name name, AdType type) {
        return stateFor(name, type);
    }

    /** Called after the enabled set changed and after each adapter's init result. */
    public final void refresh() {
        completeIfReady();
    }

    /**
     * Same effect as refresh: both only run completeIfReady.
     */
    public final void checkPending() {
        completeIfReady();
    }
}
