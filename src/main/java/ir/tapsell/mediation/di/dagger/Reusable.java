package ir.tapsell.mediation.di.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a binding whose instance may be reused, but need not be. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Reusable {
}
