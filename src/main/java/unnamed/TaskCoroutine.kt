/*
 * Runs one of four suspending bodies chosen by kind, each wrapping a single suspending call on
 * input. Kind 0 calls ConstraintTrackingWorker.b with the worker, kind 1 collects a flow and drops
 * its values, kind 2 reads the first preference snapshot as a map, and kind 3 runs a task. create
 * copies input into a new instance with the same kind and label 0, and invoke always runs such a
 * fresh copy. invokeSuspend returns COROUTINE_SUSPENDED while waiting and the body's result once
 * it finishes.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

/**
 * The arity of 2 passed to CoroutineLambda matches invoke's two arguments, scope and completion.
 */
class TaskCoroutine(
    @JvmField val input: Any?,
    completion: ContinuationParent?,
    @JvmField val kind: Int
) : CoroutineLambda(2, completion), BinaryFunction {
    /**
     * It is 0 before the body starts and 1 once the suspending call has been made. It is set to 1
     * before that call so that a resume lands in the right branch.
     */
    @JvmField
    var resumeLabel: Int = 0

    override fun create(value: Any?, completion: ContinuationParent?): ContinuationParent {
        return when (kind) {
            // Each branch's cast checks that input has the type that kind's body expects; a null
            // input passes the cast.
            0 -> TaskCoroutine(input as ConstraintTrackingWorker?, completion, 0)
            1 -> TaskCoroutine(input as CollectableFlow?, completion, 1)
            2 -> TaskCoroutine(input as PreferenceStoreHolder?, completion, 2)
            else -> TaskCoroutine(input as TaskHolder?, completion, 3)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        // The scope argument never reaches the body; only input, fixed at construction, does.
        val typedScope = scope as TaskScope?
        val continuation = completion as ContinuationParent?
        return when (kind) {
            0 -> {
                (create(typedScope, continuation) as TaskCoroutine).invokeSuspend(unit)
            }
            1 -> {
                (create(typedScope, continuation) as TaskCoroutine).invokeSuspend(unit)
            }
            2 -> {
                (create(typedScope, continuation) as TaskCoroutine).invokeSuspend(unit)
            }
            else -> {
                (create(typedScope, continuation) as TaskCoroutine).invokeSuspend(unit)
            }
        }
    }

    // Label 0 starts the call, label 1 resumes after it suspended.
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val label = resumeLabel
                var outcome = result
                // A label other than 0 or 1 is reported through ErrorUtils.illegalState, and null
                // is returned if that call comes back.
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val worker = input as ConstraintTrackingWorker?
                    resumeLabel = 1
                    outcome = ConstraintTrackingWorker.b(worker, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return outcome
            }
            1 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val label = resumeLabel
                val unit = Unit
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = input as CollectableFlow
                    resumeLabel = 1
                    // Values go to DiscardingCollector, so only the flow's completion or failure
                    // matters, and the result is Unit.
                    if (flow.collect(DiscardingCollector.INSTANCE, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val label = resumeLabel
                var outcome = result
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val data = (input as PreferenceStoreHolder).store.getData()
                    resumeLabel = 1
                    outcome = FlowUtils.firstOrNull(data, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null outcome yields EmptyEntries.INSTANCE instead of the snapshot's map.
                val preferences = outcome as PreferenceSnapshot?
                return if (preferences != null) preferences.asMap() else EmptyEntries.INSTANCE
            }
            else -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val label = resumeLabel
                var outcome = result
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val task = (input as TaskHolder).task
                    resumeLabel = 1
                    // task.execute gets this coroutine as its continuation. Its result, or the
                    // value later passed to a resume, is returned unchanged.
                    outcome = task.execute(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return outcome
            }
        }
    }
}
