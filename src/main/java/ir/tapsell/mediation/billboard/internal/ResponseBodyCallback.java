package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.List;

import kotlin.Pair;

/**
 * Runs when the server answered a chunk of callback reports: logs the sent count and hands on to
 * the chunk's success handler.
 */
public final class ResponseBodyCallback implements CompletionCallback {
    public final List chunkReports;
    public final CompletionCallback onSuccess;

    public ResponseBodyCallback(List chunkReports, CompletionCallback onSuccess) {
        this.chunkReports = chunkReports;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void invoke() {
        // Logs before handing on, so the count appears even if onSuccess throws; it counts this
        // chunk only.
        Tlog.INSTANCE.debug_L5T3pkA(LogTag.T_BILLBOARD, LogTag.T_CALLBACK,
                "Callback reports were successfully sent.", new Pair[]{new Pair("Count", chunkReports.size())});
        onSuccess.invoke();
    }
}
