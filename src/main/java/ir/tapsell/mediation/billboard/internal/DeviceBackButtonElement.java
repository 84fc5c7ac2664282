/*
 * An ad element with no view that reacts to the device back button as if it were a click. On click
 * setup, it registers a context-check action under its ad id in the shared back-button listener
 * registry. The checks it supplies pass only while the element is visible, and a passing check
 * runs the element's click handling. Loading finishes at once, and all view lifecycle calls do
 * nothing because there is nothing on screen.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.size.Size;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.billboard.ad.element.LoadCallback;
import ir.tapsell.mediation.billboard.ad.element.OnClick;

public final class DeviceBackButtonElement extends Element implements ContextCheckHelper {

    /**
     * Each instance gets the registry from ClickListeners. Registrations go into its listeners
     * under the ad id.
     */
    public final ListenerRegistry backButtonListener = ClickListeners.backButtonClickListener();

    public DeviceBackButtonElement(
            String adId,
            Size size,
            Position position,
            Visibility visibility,
            String adState,
            TriggerTime showTrigger,
            TriggerTime hideTrigger,
            boolean ignoreVisibility,
            OnClick onClick
    ) {
        // 1024 marks the last constructor argument as defaulted
        super(Element.ElementType2.DeviceBackButton, adState, adId, size, position, visibility, showTrigger, hideTrigger, ignoreVisibility, onClick, null, 1024, null);
    }

    @Override
    public View createView(Context context) {
        // No view is created, so layout and constraint calls have nothing to act on.
        return null;
    }


    @Override
    public void setOnClickListener(Context context) {
        // The action holds this element and the context, so a later back press can run needsCheck
        // and then runCheck against them.
        ListenerRegistrations.register(backButtonListener.listeners, getAdId(), new ContextCheckAction(this, context));
    }


    /**
     * A back press counts only while the element is visible in this orientation, as a click on a
     * view would.
     */
    @Override
    public boolean needsCheck(Context context) {
        return isVisible(context);
    }

    @Override
    public void runCheck(Context context) {
        handleClick(context);
    }

    @Override
    public void load(Context context, LoadCallback action) {
        // Nothing to fetch, so the callback runs straight away and does not hold up the ad's load.
        action.invoke();
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }


    @Override
    public void applyConstraints(Context context, ConstraintSet constraintSet) {

    }

    @Override
    public void destroy() {

    }

}
