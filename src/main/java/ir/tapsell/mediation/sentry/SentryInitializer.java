/*
 * Sets up the Sentry module on top of the core module. It takes the CoreComponent from
 * TapsellInternals, builds a DaggerSentryComponent on it and fills three properties from that
 * component. It then registers the component under "Sentry" and starts SentryInitTask on the CPU
 * executor, passing this initializer. The properties are assigned before the task is submitted, so
 * the task can read them through the getters. Reading one before initialize has run throws an
 * exception instead of returning null.
 */
package ir.tapsell.mediation.sentry;

import android.content.Context;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.core.internal.init.TapsellComponentInitializer;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.sentry.di.SentryComponent;
import ir.tapsell.mediation.sentry.internal.DaggerSentryComponent;
import ir.tapsell.mediation.sentry.internal.NetworkCourier;
import ir.tapsell.mediation.sentry.internal.SentryConfig;
import ir.tapsell.mediation.sentry.internal.SentryInitTask;
import ir.tapsell.mediation.sentry.internal.SentryLogHandler;
import ir.tapsell.mediation.sentry.internal.SentryLogStore;
import ir.tapsell.mediation.sentry.internal.SentryReportScheduler;

import kotlin.jvm.internal.Intrinsics;

public final class SentryInitializer extends TapsellComponentInitializer {
   /**
    * These public fields stay null until initialize assigns them; the getters reject that state,
    * but direct reads of the fields do not.
    */
   public NetworkCourier networkCourier;
   public SentryLogHandler sentryLogHandler;
   public SentryReportScheduler schedulingController;

   public final NetworkCourier getNetworkCourier() {
      NetworkCourier networkCourier = this.networkCourier;
      // While the field is null, Kotlin's throwUninitializedPropertyAccessException throws; the
      // throw null after it only ends that branch for the compiler.
      if (networkCourier == null) {
         Intrinsics.throwUninitializedPropertyAccessException("networkCourier");
         throw null;
      }

      return networkCourier;
   }

   public final void setNetworkCourier(NetworkCourier networkCourier) {
      this.networkCourier = networkCourier;
   }

   public final SentryReportScheduler getSchedulingController() {
      SentryReportScheduler schedulingController = this.schedulingController;
      // Same null guard as getNetworkCourier, naming "schedulingController" in the exception.
      if (schedulingController == null) {
         Intrinsics.throwUninitializedPropertyAccessException("schedulingController");
         throw null;
      }

      return schedulingController;
   }

   public final void setSchedulingController(SentryReportScheduler schedulingController) {
      this.schedulingController = schedulingController;
   }

   public final SentryLogHandler getSentryLogHandler() {
      SentryLogHandler sentryLogHandler = this.sentryLogHandler;
      // Same null guard, naming "sentryLogHandler".
      if (sentryLogHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sentryLogHandler");
         throw null;
      }

      return sentryLogHandler;
   }

   public final void setSentryLogHandler(SentryLogHandler sentryLogHandler) {
      this.sentryLogHandler = sentryLogHandler;
   }

   @Override
   public void initialize(Context context) throws ComponentNotAvailableException {
      TapsellInternals internals = TapsellInternals.INSTANCE;
      CoreComponent component = internals.getComponent(CoreComponent.class);
      // A null CoreComponent means the core module is not registered yet, so Sentry setup fails
      // with ComponentNotAvailableException naming "Core", and nothing below runs.
      if (component == null) {
         throw new ComponentNotAvailableException("Core");
      } else {
         CoreComponent coreComponent = Preconditions.checkNotNull(component);
         Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
         DaggerSentryComponent sentryComponent = new DaggerSentryComponent(coreComponent);
         this.setNetworkCourier((NetworkCourier)sentryComponent.networkCourierProvider.get());
         // Unlike the other two properties, the log handler is built here rather than taken from a
         // provider. It combines the component's config and log store with the core task
         // scheduler, and checkNotNullFromComponent requires that scheduler to be non-null.
         this.setSentryLogHandler(new SentryLogHandler((SentryConfig)sentryComponent.configProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.taskScheduler()), (SentryLogStore)sentryComponent.logStoreProvider.get()));
         this.setSchedulingController((SentryReportScheduler)sentryComponent.schedulingControllerProvider.get());
         // Registering by class and name lets other code fetch this component from
         // TapsellInternals, the same way the CoreComponent was fetched above.
         internals.registerComponent("Sentry", SentryComponent.class, sentryComponent);
         // Submitted last, after all three properties are set, so the task running on the CPU
         // executor finds them initialized.
         ExecutorsKt.cpuExecutor(new SentryInitTask(this));
      }
   }
}
