/*
 * Runtime-retained Moshi JSON qualifier that tags a value as counted in whole hours.
 */
package ir.tapsell.mediation.core.utils.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Hours {
}
