// The callback dispatcher's helpers under the names CallbackDispatcher uses: the scheduled report
// actions per callback kind, the report action, the caller task's options, and the invoker that
// runs a callback when its element's tag is emitted.
package ir.tapsell.mediation.billboard.internal

/**
 * An alias adds no type: each name can be used wherever its target is expected.
 */
typealias ClickCallbackRunnable = ScheduleClickReportAction
typealias ImpressionCallbackRunnable = ScheduleImpressionReportAction
typealias FailureCallbackRunnable = ScheduleFailureReportAction
typealias ClosureCallbackRunnable = ScheduleClosureReportAction
typealias CallbackCpuTask = ReportCallbackAction
typealias CallbackWorker = CallbackCallerTaskOptions
/**
 * The four keyed invokers are one type, so the compiler cannot tell a click invoker from a closure
 * invoker.
 */
typealias KeyedClickInvoker = KeyedCallbackInvoker
typealias KeyedImpressionInvoker = KeyedCallbackInvoker
typealias KeyedFailureInvoker = KeyedCallbackInvoker
typealias KeyedClosureInvoker = KeyedCallbackInvoker
