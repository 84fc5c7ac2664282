/*
 * Supplies the OnClick Moshi adapter that BillboardJsInterface builds lazily. It looks up the core
 * component, takes its TapsellMoshi and asks that for an OnClick adapter.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.OnClick;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;

import kotlin.jvm.functions.Function0;
import com.squareup.moshi.JsonAdapter;
import kotlin.jvm.internal.Lambda;

public final class OnClickAdapterProvider extends Lambda<JsonAdapter<OnClick>> implements Function0<JsonAdapter<OnClick>> {
    public static final OnClickAdapterProvider INSTANCE = new OnClickAdapterProvider();

    public OnClickAdapterProvider() {
        super(0);
    }

    @Override
    public final JsonAdapter<OnClick> invoke() {
        CoreComponent coreComponent = TapsellInternals.INSTANCE.getComponent(CoreComponent.class);
        JsonAdapter<OnClick> adapter = null;
        // Each step may yield null: a missing CoreComponent, a missing TapsellMoshi or a missing
        // adapter all fall through to the exception below.
        TapsellMoshi tapsellMoshi = coreComponent == null ? null : coreComponent.tapsellMoshi();
        if (tapsellMoshi != null) {
            adapter = tapsellMoshi.adapter(OnClick.class);
        }
        if (adapter != null) {
            return adapter;
        }
        // Thrown as the TapsellException itself. Kotlin's lazy does not cache a failed
        // initialisation, so the next getValue tries again.
        throw sneakyThrow(new TapsellException("Unable to get billboard component in webview interface."));
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin source does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
