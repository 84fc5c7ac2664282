/*
 * Passes each ProgressUpdate it receives to the ButtonElement it was built with, through
 * ButtonElement._access$progressUpdate. It returns Unit, so it fits wherever a one-argument Kotlin
 * function is expected.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.button.ButtonElement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ButtonProgressUpdater extends Lambda<Unit> implements Function1<ProgressUpdate, Unit> {
    public ButtonProgressUpdater(ButtonElement buttonElement) {
        super(1);
        this.element = buttonElement;
    }

    public final ButtonElement element;

    @Override
    public final Unit invoke(ProgressUpdate update) {
        ButtonElement._access$progressUpdate(this.element, update);
        return Unit.INSTANCE;
    }
}
