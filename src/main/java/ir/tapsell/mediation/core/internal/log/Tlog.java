/*
 * Process-wide logger singleton. addLogListener turns a LogListener into a LogHandler, so each
 * logged item reaches that listener.
 */
package ir.tapsell.mediation.core.internal.log;

import unnamed.LogListenerBase;
import unnamed.LogListener;

public final class Tlog extends TapsellLogger {

    public static final Tlog INSTANCE = new Tlog();

    private Tlog() {
        super(null, null, 3, null);
    }

    public final void addLogListener(final LogListener listener) {
        // The listener must be a LogListenerBase because every delivered item casts it. A null
        // logcat level is passed on as null rather than as a name.
        addHandler(new LogHandler() {
            @Override
            public void onLog(TapsellLogger.LogItem item) {
                ((LogListenerBase) listener).b(item.getMessage(),
                        item.getTags(), item.getLevel().name(), item.getThrowable(),
                        (item.getLogCatLevel() != null) ? item.getLogCatLevel().name() : null,
                        item.getLogData());
            }
        });
    }
}
