/*
 * Method annotation that limits which standard headers HeadersInterceptor adds. The only list
 * names the kinds to keep, and its empty default keeps none.
 */
package ir.tapsell.mediation.core.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NoStandardHeaders {

    Info[] only() default {};

    enum Info {
        SdkVersion,
        Platform,
        UserId,
    }

}
