/*
 * Source-only method annotation naming the class a method comes from, plus an optional method name
 * that defaults to empty.
 */
package ir.tapsell.mediation.di.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface Inherited {

  Class<?> from();

  String methodName() default "";
}
