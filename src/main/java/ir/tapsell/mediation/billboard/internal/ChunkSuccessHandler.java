package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.MultiStepActionStateHolder;

import java.util.List;

/**
 * Runs when one chunk of callback reports was posted: the chunk's reports leave the stored queue
 * and the chunk's step is marked done.
 */
public final class ChunkSuccessHandler implements CompletionCallback {
    public final CallbackReportQueue reporter;
    public final List chunkReports;
    public final MultiStepActionStateHolder holder;
    public final int index;

    public ChunkSuccessHandler(CallbackReportQueue reporter, List chunkReports, MultiStepActionStateHolder holder, int index) {
        this.reporter = reporter;
        this.chunkReports = chunkReports;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void invoke() {
        // removeAll drops every element equal to one in the chunk, duplicates included. It runs
        // before onSuccess, so the queue no longer holds the chunk once the step is done.
        reporter.pendingReports.removeAll(chunkReports);
        holder.onSuccess(index);
    }
}
