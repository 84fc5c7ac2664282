package ir.tapsell.mediation.report

/**
 * The name the Mediator component and the report task give the report manager, whose stored
 * reports the task posts; ReportManager is the one implementation.
 */
internal interface ReportPoster
