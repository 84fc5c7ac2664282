/*
 * Declares the billboard module's dependency graph, built on the core, Sentry, session and
 * mediator components plus BillboardModule. It does two jobs. Accessor methods hand out graph
 * objects such as the ad loader, state notifier and config manager. Inject methods fill the fields
 * of objects created outside the graph, such as the full-screen activity, the UI elements and the
 * background tasks. It extends TapsellModuleComponent, so code that handles module components in
 * general can hold it as one.
 */
package ir.tapsell.mediation.billboard.di;

import ir.tapsell.mediation.billboard.BillboardCoreInitializer;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.ShowCourier;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;
import ir.tapsell.mediation.billboard.ad.element.ElementRegistry;
import ir.tapsell.mediation.billboard.ad.element.OnClickNotifier;
import ir.tapsell.mediation.billboard.ad.element.button.ButtonElement;
import ir.tapsell.mediation.billboard.ad.element.image.ImageElement;
import ir.tapsell.mediation.billboard.ad.event.EventPosterTask;
import ir.tapsell.mediation.billboard.ad.load.AdLoader;
import ir.tapsell.mediation.billboard.ad.load.AvailableAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.internal.ImageCache;
import ir.tapsell.mediation.billboard.internal.ListenerRegistry;
import ir.tapsell.mediation.billboard.internal.BillboardConfigManager;
import ir.tapsell.mediation.billboard.internal.WebviewElement;
import ir.tapsell.mediation.billboard.internal.CallbackReportQueue;
import ir.tapsell.mediation.billboard.internal.IconElement;
import ir.tapsell.mediation.billboard.internal.BillboardModule;
import ir.tapsell.mediation.billboard.internal.ElementRenderer;
import ir.tapsell.mediation.billboard.internal.OnboardAdRegistry;
import ir.tapsell.mediation.billboard.internal.PageLayoutBuilder;
import ir.tapsell.mediation.billboard.internal.ProgressElement;
import ir.tapsell.mediation.billboard.internal.VideoElement;
import ir.tapsell.mediation.billboard.tasks.CallbackCallerTask;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.init.TapsellModuleComponent;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.di.dagger.Component;
import ir.tapsell.mediation.sentry.di.SentryComponent;
import ir.tapsell.mediation.session.di.SessionComponent;

@Component(
        dependencies = {
                CoreComponent.class,
                SentryComponent.class,
                SessionComponent.class,
                MediatorComponent.class
        },
        modules = BillboardModule.class
)
public interface BillboardComponent extends TapsellModuleComponent {

    AdLoader adLoader();

    AdStateNotifier adStateNotifier();

    AvailableAdsHolder availableAdsHolder();

    ListenerRegistry backButtonClickListener();

    // Returns the ImageCache, whose single map also serves as the banner size map, so images and
    // banner sizes share entries keyed by ad id.
    ImageCache bannerAdSizeHolder();

    CallbackReportQueue callbackReporter();

    BillboardConfigManager configProvider();

    ElementRegistry elementStateNotifier();

    // Each inject overload fills the injectable fields of an instance built elsewhere, so it must
    // run before that instance reads those fields.
    void inject(BillboardCoreInitializer initializer);

    void inject(FullScreenAdActivity activity);

    void inject(ButtonElement element);

    void inject(ImageElement element);

    void inject(EventPosterTask task);

    void inject(WebviewElement element);

    void inject(IconElement element);

    void inject(ProgressElement element);

    void inject(VideoElement element);

    void inject(CallbackCallerTask task);

    ElementRenderer layoutDrawHelper();

    OnClickNotifier onClickNotifier();

    OnboardAdRegistry orientationChangeNotifier();

    PageLayoutBuilder pauseLayoutDrawer();

    ShowCourier showCourier();

    TriggerScheduler triggerResolver();
}
