/*
 * Marker annotation for methods, kept at runtime. It carries no values, so only its presence on a
 * method can matter.
 */
package ir.tapsell.mediation.core.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface WithAppKey {

}
