/*
 * Base for ads shown in their own full-screen activity. Its layout is added to the container as it
 * is. Drawing registers a redraw callback under the ad id in the shared registry and then starts
 * the activity with that id as an extra. Destroying finishes the activity if one has been
 * attached.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;

import kotlin.Pair;

public abstract class FullScreenOnboardAd extends OnboardAd {

    public final OnboardAdRegistry orientationNotifier;
    /**
     * Set from outside this class; while it is null, triggerDestroy does nothing.
     */
    public FullScreenAdActivity fullScreenActivity;

    public FullScreenOnboardAd(@NonNull Ad ad, @NonNull FrameLayout container, int unused) {
        super(ad, container);
        orientationNotifier = component.orientationChangeNotifier();
    }

    @Override
    public final void initializeLayout(@NonNull Context context) {
        setLayout(createLayout());
        getContainer().addView(getLayout());
    }

    @Override
    public final void initiateDraw(@NonNull Context context) {
        // Registered before the activity starts, under the same id the intent carries. Drawing the
        // same ad a second time replaces the entry.
        orientationNotifier.adsById.put(
                getAd().getId(),
                new ReDrawAction(this));
        Pair[] extras = {new Pair("fullscreen-ad-id", getAd().getId())};
        Intent intent = new Intent(context, FullScreenAdActivity.class);
        Pair extra = extras[0];
        intent.putExtra((String) extra.getFirst(), (String) extra.getSecond());
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    @Override
    public final void triggerDestroy() {
        if (fullScreenActivity != null) {
            fullScreenActivity.finishAd();
        }
    }
}
