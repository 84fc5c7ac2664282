/*
 * A scheduled thread pool that logs uncaught task failures with its name and can be closed with a
 * blocking wait. afterExecute pulls failures out of task futures and reports them. close shuts the
 * pool down and waits for it to end. schedule runs a block once after a Time delay.
 */
package ir.tapsell.mediation.core.internal

import ir.tapsell.mediation.core.LogTag
import ir.tapsell.mediation.core.TapsellUnhandledException
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.utils.common.Time
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class TapsellExecutor(
  val name: String,
  poolSize: Int = 1
) :
  ScheduledThreadPoolExecutor(poolSize), AutoCloseable {

  /**
   * The form the Java callers use for the default pool size: bit 2 of [mask] takes the default.
   */
  constructor(name: String, poolSize: Int, mask: Int, marker: Any?) :
    this(name, if (mask and 2 != 0) 1 else poolSize)

  override fun afterExecute(r: Runnable, t: Throwable?) {
    super.afterExecute(r, t)
    // Exceptions from futures arrive there, not in t. For example, if a scheduled block throws
    // IllegalStateException, get throws ExecutionException, and its cause is what gets logged.
    var throwable = t
    if (throwable == null && r is Future<*>) {
      try {
        if (r.isDone) r.get()
      } catch (ce: CancellationException) {
        throwable = ce
      } catch (ee: ExecutionException) {
        throwable = ee.cause
      } catch (ie: InterruptedException) {
        // An interrupt here is not a task failure, so only the flag is restored and nothing is
        // logged.
        Thread.currentThread().interrupt() // ignore/reset
      }
    }
    if (throwable != null) {
      Tlog.wtf(
        LogTag.T_TAPSELL,
        "Unhandled exception occurred in Tapsell SDK",
        TapsellUnhandledException(throwable),
        "Thread" to name
      )
    }
  }

  final override fun close() {
    if (this !== ForkJoinPool.commonPool() && !isTerminated) {
      shutdown()
      var terminated: Boolean
      var interrupted = false
      // Waits in one-day slices until the pool ends. The first interrupt cancels running tasks
      // through shutdownNow, and the interrupt flag is set again afterwards.
      do {
        try {
          terminated = awaitTermination(1L, TimeUnit.DAYS)
        } catch (e: InterruptedException) {
          if (!interrupted) {
            shutdownNow()
            interrupted = true
          }
          terminated = false
        }
      } while (!terminated)
      if (interrupted) Thread.currentThread().interrupt()
    }
  }

  open fun schedule(time: Time, block: () -> Unit) {
    super.schedule(
      Runnable { block() },
      time.toMillis(),
      TimeUnit.MILLISECONDS
    )
  }
}
