/*
 * Runs when an element is due to appear. It marks the element as appeared, and shows its view only
 * if the element reports itself visible for the given context.
 */
package ir.tapsell.mediation.billboard.ad.element;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ElementAppearAction extends Lambda implements Function0, ElementAction {
    public final Element element;
    public final Context context;

    public ElementAppearAction(Element element, Context context) {
        super(0);
        this.element = element;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The state is set even when the view stays hidden or does not exist yet.
        this.element.setState(Element.AppearanceState.APPEARED);

        if (this.element.isVisible(this.context)) {
            View view = this.element.getView();
            // An element with no view yet keeps only the state change.
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        return Unit.INSTANCE;
    }
}
