/*
 * Marker annotation kept at runtime so it can be read through reflection.
 */
package ir.tapsell.mediation.core.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Gzip {

}
