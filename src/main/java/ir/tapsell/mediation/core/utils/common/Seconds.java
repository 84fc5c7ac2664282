package ir.tapsell.mediation.core.utils.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.TimeUnitQualifier;

@TimeUnitQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Seconds {
}
