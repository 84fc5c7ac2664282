/*
 * Checks whether the Retrofit service method behind an OkHttp request carries a given annotation,
 * read from the request's Invocation tag; a request without that tag yields false.
 */
package ir.tapsell.mediation.core.internal;

import java.lang.reflect.AccessibleObject;

import okhttp3.Request;

import retrofit2.Invocation;

public abstract class RequestAnnotations {
    public static final boolean hasAnnotation(Request request, Class annotationClass) {
        Invocation invocation = request.tag(Invocation.class);
        if (invocation != null) {
            AccessibleObject method = invocation.method();
            if (method != null && method.isAnnotationPresent(annotationClass)) {
                return true;
            }
        }
        return false;
    }
}
