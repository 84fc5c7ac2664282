/*
 * Handles a click on an ad element. It logs the element id and click kind, then passes the id to
 * the ad's click handler in the registry. It then acts by subtype: External reports an ad click
 * and opens the URL, while Internal dismisses the page, toggles mute or does nothing. A subtype
 * other than these two only gets the log and handler steps.
 */
package ir.tapsell.mediation.billboard.ad.element;

import android.content.Context;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.internal.UrlLauncher;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.di.javax.inject.Inject;
import ir.tapsell.mediation.utils.common.UtilsKt;

import kotlin.Pair;

public final class OnClickNotifier {
    public final ElementRegistry elementRegistry;
    public final AdStateNotifier adStateNotifier;

    @Inject
    public OnClickNotifier(ElementRegistry elementRegistry, AdStateNotifier adStateNotifier) {
        this.elementRegistry = elementRegistry;
        this.adStateNotifier = adStateNotifier;
    }

    public final void onClick(Context context, String adTag, String id, OnClick onClick) {
        // Reads onClick.kind, so a null onClick throws before any handler is notified.
        Tlog.INSTANCE.debug_L5T3pkA(
                LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(),
                LogTag.INSTANCE.getT_DRAW_cs9civ0$billboard_release(),
                "Element clicked",
                new Pair[]{
                        new Pair("Tag", id),
                        new Pair("OnClick", onClick.kind)
                }
        );

        // Runs for every click kind, including NO_ACTION, before the kind-specific action.
        UtilsKt.fetchOrCreate(elementRegistry.clickHandlers, adTag).accept(id);

        if (onClick instanceof OnClick.External) {
            // The click is reported before the URL is opened.
            adStateNotifier.triggerClick$billboard_release(adTag, id);
            UrlLauncher.open(context, ((OnClick.External) onClick).url);
        } else if (onClick instanceof OnClick.Internal) {
            // A null action would throw here; parsed values are never null.
            switch (((OnClick.Internal) onClick).action) {
                case DISMISS:
                    adStateNotifier.triggerPageDismiss$billboard_release(adTag);
                    break;
                case MUTE:
                    adStateNotifier.triggerMuteToggle$billboard_release(adTag);
                    break;
                case NO_ACTION:
                default:
                    // No action needed
                    break;
            }
        }
    }
}
