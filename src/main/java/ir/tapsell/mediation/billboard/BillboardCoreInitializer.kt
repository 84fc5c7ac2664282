/*
 * Wires the billboard module into the mediation SDK in two steps that must run in order.
 * buildComponent pulls the mediator, session, core and Sentry components from TapsellInternals,
 * builds BillboardComponentImpl, injects this object's fields and registers the component under
 * "Billboard". initialize then reads settings from the injected managers, schedules config, event
 * and callback-report tasks, and attaches actions to their lifecycle and ad-state notifiers.
 * Calling initialize before buildComponent fails, because every injected field is lateinit and is
 * only set by component.inject.
 */
package ir.tapsell.mediation.billboard

import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import ir.tapsell.mediation.billboard.ad.callback.CallbackCaller
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder
import ir.tapsell.mediation.billboard.ad.event.ClickCallback
import ir.tapsell.mediation.billboard.ad.event.ClosureCallback
import ir.tapsell.mediation.billboard.ad.event.FailureCallback
import ir.tapsell.mediation.billboard.ad.event.ImpressionCallback
import ir.tapsell.mediation.billboard.di.BillboardComponent
import ir.tapsell.mediation.billboard.internal.AdDrawerPageDismissHandler
import ir.tapsell.mediation.billboard.internal.AdDrawerPauseAction
import ir.tapsell.mediation.billboard.internal.ApiKeyHolder
import ir.tapsell.mediation.billboard.internal.BackButtonDestroyAction
import ir.tapsell.mediation.billboard.internal.BillboardComponentImpl
import ir.tapsell.mediation.billboard.internal.BillboardConfigManager
import ir.tapsell.mediation.billboard.internal.BillboardConfigOneTimeTask
import ir.tapsell.mediation.billboard.internal.BillboardConfigPeriodicTask
import ir.tapsell.mediation.billboard.internal.CallbackReportFlushTask
import ir.tapsell.mediation.billboard.internal.CallbackReportQueue
import ir.tapsell.mediation.billboard.internal.CallbackShowInitHandler
import ir.tapsell.mediation.billboard.internal.ConfigCaptureToggle
import ir.tapsell.mediation.billboard.internal.DestroyOnboardAdActionFactory.create as DestroyOnboardAdAction
import ir.tapsell.mediation.billboard.internal.DestroyOnboardAdLambda
import ir.tapsell.mediation.billboard.internal.EventCoordinator
import ir.tapsell.mediation.billboard.internal.EventDebounceAction
import ir.tapsell.mediation.billboard.internal.EventRetryAction
import ir.tapsell.mediation.billboard.internal.ImpressionCheckAction
import ir.tapsell.mediation.billboard.internal.ImpressionTracker
import ir.tapsell.mediation.billboard.internal.InitiateOnboardAd
import ir.tapsell.mediation.billboard.internal.JsonTypesRegistrar
import ir.tapsell.mediation.billboard.internal.ListenerRegistry
import ir.tapsell.mediation.billboard.internal.OnboardAdContext
import ir.tapsell.mediation.billboard.internal.OnboardAdRegistry
import ir.tapsell.mediation.billboard.internal.OnboardAdsContext
import ir.tapsell.mediation.billboard.internal.RemoveEntryAction
import ir.tapsell.mediation.billboard.internal.ResumeAdAction
import ir.tapsell.mediation.billboard.internal.RewardDismissAction
import ir.tapsell.mediation.billboard.internal.ScheduleOnChangeAction
import ir.tapsell.mediation.billboard.internal.UserIdChangeAction
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.moshi.TapsellMoshi
import ir.tapsell.mediation.core.utils.common.TimeKt.days
import ir.tapsell.mediation.core.utils.common.TimeKt.millis
import ir.tapsell.mediation.core.utils.common.TimeKt.minutes
import ir.tapsell.mediation.core.utils.common.rx.justDo
import ir.tapsell.mediation.di.MediatorComponent
import ir.tapsell.mediation.di.dagger.internal.Preconditions
import ir.tapsell.mediation.di.javax.inject.Inject
import ir.tapsell.mediation.sentry.di.SentryComponent
import ir.tapsell.mediation.session.di.SessionComponent
import ir.tapsell.mediation.core.di.CoreComponent

class BillboardCoreInitializer {

    /**
     * Set only by component.inject in buildComponent, as are all the fields below it; reading any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adDrawer: OnboardAdContext

    @Inject
    lateinit var backButtonClickListener: ListenerRegistry

    @Inject
    lateinit var callbackCaller: CallbackCaller

    @Inject
    internal lateinit var callbackReporter: CallbackReportQueue

    @Inject
    internal lateinit var configProvider: BillboardConfigManager

    @Inject
    lateinit var eventCoordinator: EventCoordinator

    @Inject
    lateinit var impressionDetector: ImpressionTracker

    @Inject
    lateinit var orientationChangeNotifier: OnboardAdRegistry

    @Inject
    lateinit var rewardNotifier: OnboardAdsContext

    /**
     * Returns the built component and also leaves this initializer injected.
     */
    fun buildComponent(holder: AbstractOnboardAdsHolder): BillboardComponent {
        val internals = TapsellInternals.INSTANCE
        // checkNotNull throws NullPointerException if a required component is missing, so the
        // build stops before anything is registered.
        val mediatorComponent = Preconditions.checkNotNull(internals.requireComponent(MediatorComponent::class.java))
        val sessionComponent = Preconditions.checkNotNull(internals.requireComponent(SessionComponent::class.java))
        val coreComponent = Preconditions.checkNotNull(internals.requireComponent(CoreComponent::class.java))
        val sentryComponent = Preconditions.checkNotNull(internals.requireComponent(SentryComponent::class.java))
        val adsHolder = Preconditions.checkNotNull(holder)

        // Every dependency of the component has to be present before it is built
        Preconditions.checkBuilderRequirement(adsHolder, AbstractOnboardAdsHolder::class.java)
        Preconditions.checkBuilderRequirement(coreComponent, CoreComponent::class.java)
        Preconditions.checkBuilderRequirement(sentryComponent, SentryComponent::class.java)
        Preconditions.checkBuilderRequirement(sessionComponent, SessionComponent::class.java)
        Preconditions.checkBuilderRequirement(mediatorComponent, MediatorComponent::class.java)

        val component = BillboardComponentImpl(coreComponent, adsHolder)
        // Injection has to happen before registration so the fields are ready once other code can
        // look the component up.
        component.inject(this)

        // After this call the component can be fetched by its BillboardComponent class through
        // TapsellInternals.
        internals.registerComponent(
            "Billboard",
            BillboardComponent::class.java,
            component
        )
        return component
    }

    /**
     * Hands the JSON type registrar singleton to the shared Moshi wrapper so billboard types can
     * be parsed.
     */
    fun extendMoshi(moshi: TapsellMoshi) {
        moshi.enhance(JsonTypesRegistrar.INSTANCE)
    }

    fun initialize(config: AdNetworkConfig) {
        // The application key is stored globally before any task below is scheduled.
        ApiKeyHolder.apiKey = config.key

        configProvider.run {
            // The flag defaults to false, so with nothing stored the periodic fetch is cancelled
            // by its task id. When it is true, the stored interval is used, or one day if none is
            // stored.
            if (configStore.getBoolean("configUpdateEnabled", false)) {
                val time = configStore.getTime("configUpdateInterval", days(1L))
                taskScheduler.schedulePeriodicTask(BillboardConfigPeriodicTask(time))
            } else {
                taskScheduler.cancelTask("billboard_config_fetch_task")
            }

            // The one-time fetch on the last line of this block is scheduled on every initialize,
            // whatever the periodic flag says.
            lifecycle.waitForUserIdAvailability(UserIdChangeAction(this))
            configStore.onConfigUpdate(ConfigCaptureToggle(this))
            taskScheduler.scheduleTask(BillboardConfigOneTimeTask.INSTANCE)
        }

        // Each ad-state event on this notifier gets its own action bound to adDrawer. Both show
        // failure and destroy lead to destroy actions.
        adDrawer.run {
            stateNotifier.onShowInit(InitiateOnboardAd(this))
            stateNotifier.onResume(ResumeAdAction(this))
            stateNotifier.onPageDismiss(AdDrawerPageDismissHandler(this))
            stateNotifier.onPause(AdDrawerPauseAction(this))
            stateNotifier.onShowFailure(DestroyOnboardAdAction(this))
            stateNotifier.onDestroy(DestroyOnboardAdLambda(this))
        }

        // Impression checking starts when a show is initiated.
        impressionDetector.run {
            adStateNotifier.onShowInit(ImpressionCheckAction(this))
        }

        backButtonClickListener.run {
            lifecycleNotifier.onDestroy(BackButtonDestroyAction(this))
        }

        orientationChangeNotifier.run {
            lifecycleNotifier.onDestroy(RemoveEntryAction(this))
        }

        rewardNotifier.run {
            dismissNotifier.onDismiss(RewardDismissAction(this))
        }

        eventCoordinator.run {

            // Standard Rx debounce forwards an item only after the relay has been quiet for the
            // interval, 300 ms by default. For example, three events stored 100 ms apart trigger
            // EventDebounceAction once, with the last one, 300 ms after the third.
            eventStoredRelay
                .debounce(eventQueue.getTime("eventDebounceTime", millis(300L)))
                .justDo(onNext = EventDebounceAction(this))

            // Impression, failure, click and dismiss events each get a callback bound to the
            // coordinator.
            adStateNotifier.onImpression(ImpressionCallback(this))
            adStateNotifier.onShowFailure(FailureCallback(this))
            adStateNotifier.onClick(ClickCallback(this))
            adStateNotifier.onDismiss(ClosureCallback(this))

            // Retries are scheduled only for events already pending at startup. The retry count is
            // read from eventQueue and defaults to 2.
            if (eventStore.pendingEvents.isNotEmpty()) {
                taskScheduler.scheduleTask(
                    EventRetryAction(
                        eventQueue.getInteger(
                            "eventRequestRetryCount",
                            2
                        )
                    )
                )
            }
        }

        callbackCaller.run {
            // Callbacks for a show are set up when that show is initiated.
            showNotifier.onShowInit(CallbackShowInitHandler(this))
        }

        callbackReporter.run {
            // Report changes are batched with a debounce, three minutes by default. A steady
            // stream of reports therefore delays ScheduleOnChangeAction until the stream pauses
            // that long.
            reportRelay
                .debounce(configStore.getTime("callbackReportDebounceTime", minutes(3L)))
                .justDo(onNext = ScheduleOnChangeAction(this))

            // Reports left over from an earlier run are flushed right away, without waiting for a
            // new change to pass the debounce.
            if (pendingReports.isNotEmpty()) {
                taskScheduler.scheduleTask(CallbackReportFlushTask.INSTANCE)
            }
        }
    }
}
