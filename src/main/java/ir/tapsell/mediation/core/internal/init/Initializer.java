/*
 * Runs Tapsell component start-up once. The first initialize call claims a lock-guarded flag,
 * walks the component list, and then hands the core component to a pre-init task on the CPU
 * executor. Components start in list order, and each is followed depth-first by its
 * sub-components. A component starts only when every dependency name is already a key in the
 * shared initializers map, which fills as components succeed and is cleared when the run ends.
 * Failures go to Tlog and, when no logcat handler is registered, also straight to logcat.
 */
package ir.tapsell.mediation.core.internal.init;

import android.content.Context;
import android.util.Log;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.log.LogHandler;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.PreInitTask;
import ir.tapsell.mediation.core.internal.LogcatHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

/**
 * Initializes all available tapsell components once, keeping the initializers of initialized components
 * while initialization runs so that dependencies can be checked.
 */
public final class Initializer {
    /**
     * Keyed by component name, with insertion order kept; an entry is added only after a
     * component's initialize returns normally, and the map is emptied in initialize's finally
     * block.
     */
    public static final LinkedHashMap<String, TapsellComponentInitializer> initializers = new LinkedHashMap<>();
    /**
     * Set before any work and never reset here, so a run that fails still makes later calls return
     * early.
     */
    public static volatile boolean initialized;
    public static final Object lock = new Object();
    public static final void initialize(Context context){
        // Only the check-and-set is locked and the work runs outside the lock, so a second caller
        // returns at once instead of waiting for the first run to finish.
        synchronized (lock) {
            if (initialized) {
                Log.i(LogTag.T_TAPSELL(), "Tapsell already initialized, skipping.");
                return;
            }
            initialized = true;
        }

        try {
            Log.i(LogTag.T_TAPSELL(), "Starting Tapsell initialization");
            initializeAll(context);
            // A null core component stops the run after a warning, and no pre-init task is queued.
            CoreComponent coreComp = TapsellInternals.INSTANCE.getComponent(CoreComponent.class);
            if (coreComp != null) {
                Tlog.INSTANCE.debug(LogTag.INSTANCE.getT_INIT(), "Tapsell pre initialization complete", new Pair("Available Services", CollectionsKt.joinToString(TapsellInternals.INSTANCE.getComponentsByName$core_release().keySet(), ", ", "", "", -1, "...", null)));
                ExecutorsKt.cpuExecutor(new PreInitTask(coreComp));
            } else {
                Tlog.INSTANCE.warn(LogTag.INSTANCE.getT_INIT(), "Initialization will not proceed since the core component is not available");
            }
        } catch (Exception | AssertionError e) {
            Tlog.INSTANCE.error(LogTag.INSTANCE.getT_INIT(), e);
            ArrayList<LogHandler> logHandlers = Tlog.INSTANCE.getLogHandlers();
            // Log to logcat directly unless a logcat handler is already registered
            boolean anyLog = false;
            for (LogHandler h : logHandlers) {
                if (h instanceof LogcatHandler) {
                    anyLog = true;
                    break;
                }
            }
            if (!anyLog) {
                Log.e(LogTag.T_TAPSELL(), "Initializing Tapsell failed", e);
            }
        } finally {
            // Runs even after an exception, so the initializer instances are released and the
            // dependency checks only ever see entries from the current run.
            initializers.clear();
        }
    }

    public static void initializeComponent(ComponentDescriptor component, Context context) {
        Class<?> componentClass = null;
        try {
            // The initializer is loaded by name through reflection; a missing class is not treated
            // as an error here.
            componentClass = Class.forName(component.getInitializerClass());
        } catch (ClassNotFoundException ignored) {
        }

        TapsellComponentInitializer componentInitializer = null;
        if (componentClass == null) {
            // Only a missing Core class is reported; any other absent component is skipped without
            // a message.
            if (Intrinsics.areEqual(component.getName(), "Core")) {
                Tlog.INSTANCE.error(LogTag.INSTANCE.getT_INIT(), "Unable to find Tapsell core component, this might be caused by incorrect proguard configurations");
                ArrayList<LogHandler> logHandlers = Tlog.INSTANCE.getLogHandlers();
                boolean anyLog = false;
                for (LogHandler h : logHandlers) {
                    if (h instanceof LogcatHandler) {
                        anyLog = true;
                        break;
                    }
                }
                if (!anyLog) {
                    Log.e(LogTag.T_TAPSELL(), "Unable to find Tapsell core component, this might be caused by incorrect proguard configurations");
                }
            }
        } else {
            boolean dependenciesOk = true;
            // Dependencies must have succeeded earlier in the same run. For example, if B lists
            // "A" but A comes later in the list, or A's initialize threw, B is skipped with a
            // warning that names the first missing dependency.
            for (String dep : component.getDependencies()) {
                if (!initializers.containsKey(dep)) {
                    Tlog.INSTANCE.warn(LogTag.INSTANCE.getT_INIT(), "Tapsell component " + component.getName() + " exists but cannot be initialized since it has " + dep + " as a dependency");
                    dependenciesOk = false;
                    break;
                }
            }
            if (dependenciesOk) {
                try {
                    // Needs an accessible no-arg constructor; instantiation errors, a failed cast
                    // and exceptions thrown by initialize are caught below.
                    Object inst = componentClass.newInstance();
                    TapsellComponentInitializer tmp = (TapsellComponentInitializer) inst;
                    tmp.initialize(context);
                    // Registered only after initialize returns, so a failed component satisfies no
                    // dependency; a repeated name overwrites the earlier entry.
                    initializers.put(component.getName(), tmp);
                    componentInitializer = tmp;
                } catch (Exception e) {
                    Tlog.INSTANCE.error(LogTag.INSTANCE.getT_INIT(), e);
                    ArrayList<LogHandler> logHandlers = Tlog.INSTANCE.getLogHandlers();
                    boolean anyLog = false;
                    for (LogHandler h : logHandlers) {
                        if (h instanceof LogcatHandler) {
                            anyLog = true;
                            break;
                        }
                    }
                    if (!anyLog) {
                        Log.e(LogTag.T_TAPSELL(), "Could not initialize Tapsell", e);
                    }
                }
            }
        }

        if (componentInitializer != null) {
            // Sub-components are visited right after their parent, depth-first, so they can depend
            // on the parent and on anything initialized before it; a skipped or failed parent
            // visits none of them.
            for (ComponentDescriptor sub : componentInitializer.getSubComponents()) {
                initializeComponent(sub, context);
            }
        }
    }

    public static void initializeAll(Context context) {
        // The order of this list decides which dependencies are already present when each
        // component is checked.
        for (ComponentDescriptor component : TapsellInternals.INSTANCE.getTAPSELL_COMPONENTS$core_release()) {
            initializeComponent(component, context);
        }
    }
}
