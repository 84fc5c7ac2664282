/*
 * Source-retained marker for types; it does not reach the class files, so runtime reflection
 * cannot see it.
 */
package ir.tapsell.mediation.di.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Module {

}
