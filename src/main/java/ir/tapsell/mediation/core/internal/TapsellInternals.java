/*
 * Static registry of the SDK's module components. componentDescriptors lists five known modules by
 * name and initializer class, each with a list of other component names: Core lists none, Sentry
 * and Clock list Core, and Session and Mediator list Core and Sentry. Components are registered
 * under both their class and their name, and requireComponent turns a missing one into a
 * ComponentNotAvailableException. The registry also forwards the platform name to PlatformKt and
 * holds the mediation AppKey, which must be set before it is read.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.init.ComponentDescriptor;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.core.internal.init.TapsellModuleComponent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TapsellInternals {

    public static final TapsellInternals INSTANCE = new TapsellInternals();

    public static final String SENTRY = "Sentry";
    public static final String CORE = "Core";
    public static final String CLOCK = "Clock";
    public static final String SESSION = "Session";
    public static final String MEDIATOR = "Mediator";

    /**
     * requireComponent searches this list by initializer class name, and the names here reuse the
     * constants above so both stay in step.
     */
    public static final List<ComponentDescriptor> componentDescriptors = CollectionsKt.listOf(new ComponentDescriptor[]{
            new ComponentDescriptor(
                    CORE,
                    "ir.tapsell.mediation.core.CoreInitializer",
                    null,
                    null,
                    12,
                    null),
            new ComponentDescriptor(
                    SENTRY,
                    "ir.tapsell.mediation.sentry.SentryInitializer",
                    CollectionsKt.listOf(CORE),
                    null,
                    8,
                    null),
            new ComponentDescriptor(
                    CLOCK,
                    "ir.tapsell.mediation.clock.ClockInitializer",
                    CollectionsKt.listOf(CORE),
                    null,
                    8,
                    null),
            new ComponentDescriptor(
                    SESSION,
                    "ir.tapsell.mediation.session.SessionInitializer",
                    CollectionsKt.listOf(new String[]{CORE, SENTRY}),
                    null,
                    8,
                    null),
            new ComponentDescriptor(
                    MEDIATOR,
                    "ir.tapsell.mediation.MediatorInitializer",
                    CollectionsKt.listOf(new String[]{CORE, SENTRY}),
                    null,
                    8,
                    null)
    });

    public final List<ComponentDescriptor> getTAPSELL_COMPONENTS$core_release() {
        return componentDescriptors;
    }

    /**
     * Both maps are static and shared by all callers. Registering the same class or name again
     * replaces the earlier entry but keeps its original position in iteration order.
     */
    public static final LinkedHashMap<Class<? extends TapsellModuleComponent>, TapsellModuleComponent> componentsByType = new LinkedHashMap<>();
    public static final LinkedHashMap<String, TapsellModuleComponent> componentsByName = new LinkedHashMap<>();

    /**
     * Null until setMediationAppKey$core_release is called.
     */
    public static AppKey mediationAppKey;

    /**
     * Nothing checks that name and class refer to the same component, so callers must pass
     * matching pairs.
     */
    public final void registerComponent(String name, Class<? extends TapsellModuleComponent> componentClass, TapsellModuleComponent component) {
        componentsByType.put(componentClass, component);
        componentsByName.put(name, component);
    }

    /**
     * A name that matches no Platform constant becomes Platform.Invalid.
     */
    public final void registerPlatform(String platform) {
        PlatformKt.setPlatform(platform);
    }

    /**
     * Returns null if the class was never registered; the unchecked cast relies on
     * registerComponent having stored an instance of that class under it.
     */
    public final <T extends TapsellModuleComponent> T getComponent(Class<T> componentClass) {

        return (T) componentsByType.get(componentClass);
    }

    public final <T extends TapsellModuleComponent> T getComponentByName(String componentName) {

        return (T) componentsByName.get(componentName);
    }

    /**
     * @throws ComponentNotAvailableException if component not found.
     */
    @SneakyThrows
    public final <T extends TapsellModuleComponent> T requireComponent(Class<T> componentClass) {
        // A registered component is returned at once; the descriptor search below only builds the
        // exception message.
        T component = getComponent(componentClass);
        if (component != null) {
            return component;
        }
        ComponentDescriptor descriptor = null;
        for (ComponentDescriptor candidate : componentDescriptors) {
            // Compares each descriptor's initializer class name with the canonical name of the
            // requested class.
            if (Intrinsics.areEqual(candidate.getInitializerClass(), componentClass.getCanonicalName())) {
                descriptor = candidate;
                break;
            }
        }
        String name;
        // If no descriptor matches, or it has no name, the message becomes "Undetected component:
        // " followed by the class.
        if (descriptor == null || (name = descriptor.getName()) == null) {
            name = "Undetected component: " + componentClass;
        }
        // @SneakyThrows lets this exception escape without a throws clause.
        throw new ComponentNotAvailableException(name);
    }

    public final Map<Class<? extends TapsellModuleComponent>, TapsellModuleComponent> getComponents$core_release() {
        return componentsByType;
    }

    public final Map<String, TapsellModuleComponent> getComponentsByName$core_release() {
        return componentsByName;
    }

    /**
     * Reading the key before it is set throws UninitializedPropertyAccessException from
     * Intrinsics; the throw after that call is never reached.
     */
    public final AppKey getMediationAppKey$core_release() {
        AppKey appKey = mediationAppKey;
        if (appKey != null) {
            return appKey;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mediationAppKey");
        throw null;
    }

    public final void setMediationAppKey$core_release(AppKey appKey) {
        mediationAppKey = appKey;
    }
}
