package ir.tapsell.mediation.core.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service method (or is attached as a request tag) whose response, in development builds,
 * MockResponseInterceptor replaces with the named asset and status code.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MockResponse {
    /**
     * Name of the asset that replaces the response.
     */
    String assetsName();

    /**
     * Status code of the replaced response; 200 when not given.
     */
    int code() default 200;
}
