/*
 * Runs as background work that calls a callback URL and, if the input asks for it, queues a report
 * of the outcome. perform injects the client and queue, then calls the URL once. On success it may
 * queue a positive report; on failure it saves the error message and asks for a retry. Once
 * retries run out, onMaximumRetriesReached queues a negative report carrying that message.
 */
package ir.tapsell.mediation.billboard.tasks

import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.billboard.ad.callback.UrlCallbackReport
import ir.tapsell.mediation.billboard.di.BillboardComponent
import ir.tapsell.mediation.billboard.internal.BillboardNetworkClient
import ir.tapsell.mediation.billboard.internal.CallbackReportQueue
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import javax.inject.Inject

internal class CallbackCallerTask(context: Context, parameters: WorkerParameters) :
  CoroutineTapsellTask("BillboardCallbackCaller", context, parameters) {
  /**
   * The message of the last failed call on this instance, or null if none has failed; it goes into
   * the negative report.
   */
  private var errorMessage: String? = null
  @Inject lateinit var networkCourier: BillboardNetworkClient
  @Inject lateinit var callbackReporter: CallbackReportQueue

  /**
   * Uses the queue that perform injects, so perform must have run on this instance first. A
   * missing flag, ad id or tag skips the report without error.
   */
  override fun onMaximumRetriesReached() {
    val shouldSendFailureReport = inputData.getBoolean("input-data-failure-report", false)
    if (!shouldSendFailureReport) return
    val adId = inputData.getString("input-data-ad-id") ?: return
    val callbackTag = inputData.getString("input-data-tag") ?: return
    callbackReporter.enqueue(
      UrlCallbackReport(
        adId = adId,
        callbackTag = callbackTag,
        result = false,
        failureMessage = errorMessage
      )
    )
  }

  override suspend fun perform(): TaskResult {
    TapsellInternals.INSTANCE.requireComponent(BillboardComponent::class.java)
      .inject(this)
    // Unlike a failed call, a missing URL ends with Failure, not Retry, and saves no message.
    val url = inputData.getString("input-data-url")
      ?: return TaskResult.Failure(Throwable("Callback URL is not provided"))

    return networkCourier.sendCallback(url).fold(
      onSuccess = {
        val shouldSendSuccessReport = inputData.getBoolean("input-data-success-report", false)
        if (shouldSendSuccessReport) {
          // The positive report needs the flag, an ad id and a tag. If either string is absent,
          // the work still succeeds, just without a report.
          val adId = inputData.getString("input-data-ad-id")
          if (adId != null) {
            val callbackTag = inputData.getString("input-data-tag")
            if (callbackTag != null) {
              callbackReporter.enqueue(
                UrlCallbackReport(
                  adId = adId,
                  callbackTag = callbackTag,
                  result = true
                )
              )
            }
          }
        }
        TaskResult.Success
      },
      onFailure = {
        // Kept for the failure report sent once retries are exhausted
        errorMessage = it.message
        TaskResult.Retry
      }
    )
  }
}
