package ir.tapsell.mediation.core.utils.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.TimeUnitQualifier;

/**
 * Qualifier marking an injected value as counted in minutes; kept at runtime so reflection can
 * read it.
 */
@TimeUnitQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Minutes {
}
