package ir.tapsell.mediation.core.utils.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.TimeUnitQualifier;

/**
 * Qualifier marking an injected value as counted in milliseconds; kept at runtime for reflection.
 */
@TimeUnitQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Millis {
}
