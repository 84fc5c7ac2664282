/*
 * Development-only thread checks; outside development both methods return immediately. Each one
 * records the calling thread and hands a lambda to the CPU executor. The lambda compares the
 * thread it runs on with the recorded one and throws the prepared AssertionError when the result
 * is not what the method expects. The error is thrown inside that lambda, not in the caller.
 */
package ir.tapsell.mediation.core.utils.common;

import ir.tapsell.mediation.core.internal.EnvironmentKt;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TapsellAssertsKt {
   public static final void assertCpuExecutor() {
      if (!EnvironmentKt.development()) {
         return;
      } else {
         Thread thread = Thread.currentThread();
         // Building the error here, on the caller's thread, fills its stack trace with the
         // caller's frames rather than the executor's.
         AssertionError error = new AssertionError("Expected code to be run in cpu thread but it wasn't");
         ExecutorsKt.cpuExecutor(() -> {
            // Kotlin's areEqual compares with equals after a null check, which for Thread amounts
            // to identity.
            if (!Intrinsics.areEqual(Thread.currentThread(), thread)) {
               throw error;
            } else {
               return Unit.INSTANCE;
            }
         });
      }
   }

   public static final void assertNotCpuExecutor() {
      if (!EnvironmentKt.development()) {
         return;
      } else {
         Thread thread = Thread.currentThread();
         AssertionError error = new AssertionError("Expected code not to be run in cpu thread but it was");
         ExecutorsKt.cpuExecutor(() -> {
            if (Intrinsics.areEqual(Thread.currentThread(), thread)) {
               throw error;
            } else {
               return Unit.INSTANCE;
            }
         });
      }
   }
}
