package ir.tapsell.mediation.di.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the modules and the component dependencies that a component's graph is built from. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Component {
    /**
     * Both lists are empty by default. Modules supply bindings, and dependencies supply components
     * whose bindings this one reads.
     */
    Class<?>[] modules() default {};

    Class<?>[] dependencies() default {};
}
