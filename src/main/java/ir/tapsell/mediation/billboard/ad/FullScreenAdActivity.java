/*
 * Full-screen activity that hosts a billboard ad registered elsewhere under an id. onCreate
 * injects its collaborators from the billboard component and reads the ad id from the intent
 * extras or the saved state. It then fetches the FullScreenOnboardAd from the onboard holder,
 * moves the ad's container into the window and draws it; any failure finishes the activity.
 * Lifecycle callbacks forward pause, resume and destroy to the ad state notifier, and back presses
 * and configuration changes go to listeners registered per ad id. The ad holds a back-reference to
 * this activity that onCreate sets, onPause clears and onResume restores.
 */
package ir.tapsell.mediation.billboard.ad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.billboard.internal.FullScreenOnboardAd;
import ir.tapsell.mediation.billboard.internal.InsetsUtils;
import ir.tapsell.mediation.billboard.internal.ListenerRegistry;
import ir.tapsell.mediation.billboard.internal.LogNoAdIdAction;
import ir.tapsell.mediation.billboard.internal.OnboardAdRegistry;
import ir.tapsell.mediation.billboard.internal.ShowAdNotFoundError;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.List;

import ir.tapsell.mediation.billboard.internal.Action;
import unnamed.BackCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FullScreenAdActivity extends Activity {
    /**
     * Set only after the ad is drawn in onCreate. While it is null no ad is hosted, and each
     * callback below skips its ad work.
     */
    public FullScreenOnboardAd fullScreenAd;
    /**
     * Expected to be filled by component.inject in onCreate; the callbacks below throw an
     * uninitialized-property error if it is still null when they need it.
     */
    public ListenerRegistry backButtonClickNotifier;
    public AdStateNotifier adStateNotifier;
    public OnboardAdRegistry orientationChangeNotifier;
    public AbstractOnboardAdsHolder onboardAdsHolder;

    public FullScreenAdActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the window is created full screen and
        // without a title bar.
        this.setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onCreate(savedInstanceState);

        try {
            TapsellInternals tapsellInternals = TapsellInternals.INSTANCE;
            BillboardComponent component = tapsellInternals.getComponent(BillboardComponent.class);
            Unit injected = null;
            if (component != null) {
                component.inject(this);
                injected = Unit.INSTANCE;
            }

            // A missing component becomes an exception, so the catch block below logs it and
            // finishes the activity.
            if (injected == null) {
                throw new TapsellException("Unable to get billboard component in ad activity");
            }

            // Intent extras take precedence over the saved instance state
            Bundle bundle = savedInstanceState;
            Intent intent = this.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    bundle = extras;
                }
            }

            String id = null;
            if (bundle != null) {
                // Same key that onSaveInstanceState writes, so a recreated activity can find its
                // ad again.
                id = bundle.getString("fullscreen-ad-id");
            }
            if (id == null) {
                // Without an id no ad can be looked up. The missing id is logged on the CPU
                // executor and fullAd stays null, which finishes the activity below.
                ExecutorsKt.cpuExecutor(LogNoAdIdAction.INSTANCE);
            }

            FullScreenOnboardAd fullAd = null;
            if (id != null) {
                OnboardAd onboardAd = onboardAdsHolder.getOnboardAd(id);
                // Any other kind of registered ad, or none at all, counts as not found; only a
                // full-screen ad can be hosted here.
                if (onboardAd instanceof FullScreenOnboardAd) {
                    fullAd = (FullScreenOnboardAd) onboardAd;
                    // Marks the ad as attached to this activity; onResume checks this so the first
                    // resume is not reported.
                    fullAd.fullScreenActivity = this;
                } else {
                    ExecutorsKt.cpuExecutor(new ShowAdNotFoundError(id));
                }
            }

            if (fullAd != null) {

                this.registerBackInvokedCallback();
                FrameLayout container = fullAd.getContainer();
                // A view can have only one parent, so the container is detached from any earlier
                // host before setContentView adds it. Without this, Android throws an
                // IllegalStateException.
                ViewParent parent = container.getParent();
                ViewGroup old = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
                if (old != null) {
                    old.removeView(container);
                }

                if (Build.VERSION.SDK_INT >= 30) {
                    InsetsUtils.applyInsets(container);
                }

                this.setContentView(container);
                fullAd.draw();
                // Assigned last, so if drawing throws, the field stays null and the lifecycle
                // callbacks do nothing for this failed instance.
                this.fullScreenAd = fullAd;
            } else {
                this.finishAd();
            }

        } catch (Exception e) {
            Tlog.INSTANCE.error_uH3tqHk(LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(), ir.tapsell.mediation.LogTag.INSTANCE.getT_SHOW_cs9civ0(), LogTag.INSTANCE.getT_ACTIVITY_cs9civ0$billboard_release(), "Unknown error occurred in fullscreen ad activity creation", e);
            this.finishAd();
        }
    }

    /**
     * On API 33 and above, back gestures can be delivered through the OnBackInvokedDispatcher, so
     * a callback is registered there; older versions rely on the onBackPressed override.
     */
    public final void registerBackInvokedCallback() {
        if (Build.VERSION.SDK_INT >= 33) {
            this.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(1000, new BackCallback(this, 3));
        }
    }

    /**
     * Runs every back listener registered under the hosted ad's id, the same work as
     * onBackPressed, for callers that hold the activity. Does nothing when no ad is hosted or no
     * listeners exist.
     */
    public static final void invokeBackCallbacks(FullScreenAdActivity activity) {
        OnboardAd adInfo = activity.fullScreenAd;
        if (adInfo != null) {
            ListenerRegistry registry = activity.backButtonClickNotifier;
            if (registry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backButtonClickNotifier");
            }

            String adId = adInfo.getAd().getId();
            List callbacks = (List) registry.listeners.get(adId);
            if (callbacks != null) {
                for (Object callback : callbacks) {
                    ((Action) callback).invoke();
                }
            }

        }
    }

    @Override
    public final void onBackPressed() {
        OnboardAd adInfo = this.fullScreenAd;
        if (adInfo != null) {
            ListenerRegistry registry = this.backButtonClickNotifier;
            if (registry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backButtonClickNotifier");
            }

            String adId = adInfo.getAd().getId();
            List callbacks = (List) registry.listeners.get(adId);
            if (callbacks != null) {
                for (Object callback : callbacks) {
                    ((Action) callback).invoke();
                }
            }

        }
    }

    public final void finishAd() {
        // finishAfterTransition runs the exit transition if one is set, and otherwise finishes the
        // activity directly.
        this.finishAfterTransition();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A configuration change recreates the activity with the same ad id, so the destroy state
        // is sent only when the activity is going away for good.
        if (!this.isChangingConfigurations()) {
            if (this.fullScreenAd != null) {
                AdStateNotifier notifier = this.adStateNotifier;
                if (notifier == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateHolder");
                }

                notifier.triggerDestroy(fullScreenAd.getAd().getId());
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FullScreenOnboardAd currentAd = this.fullScreenAd;
        Unit resumed = null;
        if (currentAd != null) {

            // The ad stays attached from onCreate, so only a resume after a pause is reported
            if (currentAd.fullScreenActivity == null) {
                AdStateNotifier notifier = this.adStateNotifier;
                if (notifier == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateHolder");
                }

                notifier.triggerResume(currentAd.getAd().getId());
                currentAd.fullScreenActivity = this;
            }
            resumed = Unit.INSTANCE;
        }

        if (resumed == null) {
            // Reached when no ad is hosted, for example after onCreate failed and the finish is
            // still pending.
            Tlog.INSTANCE.error_L5T3pkA(LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(), LogTag.INSTANCE.getT_ACTIVITY_cs9civ0$billboard_release(), "Cannot trigger ad resume due to missing ad info.");
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        FullScreenOnboardAd currentAd = this.fullScreenAd;
        Unit paused = null;
        if (currentAd != null) {
            // Clearing the back-reference makes the next onResume report a resume and reattach the
            // ad.
            currentAd.fullScreenActivity = null;
        }

        if (currentAd != null) {
            AdStateNotifier notifier = this.adStateNotifier;
            if (notifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateHolder");
            }

            notifier.triggerPause(currentAd.getAd().getId());
            paused = Unit.INSTANCE;
        }

        if (paused == null) {
            Tlog.INSTANCE.error_L5T3pkA(LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(), LogTag.INSTANCE.getT_ACTIVITY_cs9civ0$billboard_release(), "Cannot trigger ad resume due to missing ad info.");
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        OnboardAd currentAd = this.fullScreenAd;
        Unit saved = null;
        if (currentAd != null) {
            // Stored so that a recreated activity whose intent carries no extras can still look up
            // the ad.
            outState.putString("fullscreen-ad-id", currentAd.getAd().getId());
            saved = Unit.INSTANCE;
        }

        if (saved == null) {
            Tlog.INSTANCE.error_L5T3pkA(LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(), LogTag.INSTANCE.getT_ACTIVITY_cs9civ0$billboard_release(), "Saved instance was called while no ad info was available.");
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        OnboardAd ad = this.fullScreenAd;
        Unit notified = null;
        if (ad != null) {
            OnboardAdRegistry notifier = this.orientationChangeNotifier;
            if (notifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orientationChangeNotifier");
            }

            String adId = ad.getAd().getId();
            // This registry holds one Action per ad id, unlike the list of back listeners.
            Action callback = (Action) notifier.listeners.get(adId);
            if (callback != null) {
                callback.invoke();
            }
            notified = Unit.INSTANCE;
        }

        if (notified == null) {
            Tlog.INSTANCE.error_L5T3pkA(LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(), LogTag.INSTANCE.getT_ACTIVITY_cs9civ0$billboard_release(), "Config change was called while no ad info was available.");
        }

    }
}
