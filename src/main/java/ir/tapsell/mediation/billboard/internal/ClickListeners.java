// Where the device back button element finds the back-press listeners of the full-screen activity.
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;

/**
 * Reads the shared back-press listener registry from the billboard component, so the element and
 * FullScreenAdActivity use the same one.
 */
public abstract class ClickListeners {
    /**
     * Looks the component up on every call, so each caller gets whatever the core holds at that
     * moment; nothing is cached here.
     */
    public static final ListenerRegistry backButtonClickListener() {
        BillboardComponent component = TapsellInternals.INSTANCE.getComponent(BillboardComponent.class);
        if (component == null) {
            // Thrown unchecked, as the Kotlin elements throw it.
            throw ClickListeners.<RuntimeException>sneakyThrow(new TapsellException("Unable to get billboard component in element class"));
        }
        return component.backButtonClickListener();
    }

    /**
     * The cast to T is erased, so e leaves as its own checked type with no throws clause; no value
     * is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
