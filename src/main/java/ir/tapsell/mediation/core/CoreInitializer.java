package ir.tapsell.mediation.core;

import android.content.Context;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.AppKey;
import ir.tapsell.mediation.core.internal.CoreComponentImpl;
import ir.tapsell.mediation.core.internal.CoreDependencies;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.InitializeCoreAction;
import ir.tapsell.mediation.core.internal.LogcatHandler;
import ir.tapsell.mediation.core.internal.ManifestSettings;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.WorkManagerInitState;
import ir.tapsell.mediation.core.internal.init.TapsellComponentInitializer;
import ir.tapsell.mediation.core.user.UserIdProvider;
import ir.tapsell.mediation.core.utils.ApplicationInfoHelper;
import ir.tapsell.mediation.core.utils.GoogleServicesHelper;
import ir.tapsell.mediation.di.javax.inject.Inject;

/**
 * Builds the core component, takes the app key from the manifest and registers the component under
 * "Core"; the rest of the core start runs on the CPU executor.
 */
public final class CoreInitializer extends TapsellComponentInitializer {
    @Inject
    public ManifestSettings manifestSettings;
    @Inject
    public LogcatHandler logHandler;
    @Inject
    public WorkManagerInitState workerManagerInitChecker;
    @Inject
    public GoogleServicesHelper googleServicesHelper;
    @Inject
    public ApplicationInfoHelper applicationInfoHelper;
    @Inject
    public UserIdProvider userIdProvider;
    @Inject
    public CoreDependencies tapsellConfigProvider;

    @Override
    public void initialize(Context context) {
        // Throws NullPointerException on a null context before any component is built.
        context.getClass();
        CoreComponentImpl component = new CoreComponentImpl(context);
        // Sets the @Inject fields; manifestSettings is read on the next line, so it must be filled
        // here.
        component.inject(this);
        // A missing or malformed key throws here, so the core component is never registered.
        TapsellInternals.INSTANCE.setMediationAppKey$core_release((AppKey) manifestSettings.authKey.getValue());
        // Registered on the calling thread, before the rest of the start is handed to the CPU
        // executor.
        TapsellInternals.INSTANCE.registerComponent(TapsellInternals.CORE, CoreComponent.class, component);
        // initialize returns without waiting for InitializeCoreAction.
        ExecutorsKt.cpuExecutor(new InitializeCoreAction(this));
    }
}
