/*
 * Fires an element-relative trigger only for the element whose key it was built with. It ignores
 * every other key and returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.ElementRelativeTrigger;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class KeyedTimingInvoker extends Lambda implements Function1 {


    public final String key;
    public final ElementRelativeTrigger action;

    public KeyedTimingInvoker(String key, ElementRelativeTrigger action) {
        super(1);
        this.key = key;
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        String key = (String) o;
        // Matching uses String.equals on the argument, so a null argument throws instead of being
        // skipped.
        if (key.equals(this.key)) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

}
