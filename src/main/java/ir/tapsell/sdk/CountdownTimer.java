/*
 * Abstract countdown that calls onTick at roughly fixed intervals and onFinish once the deadline
 * passes, driven by messages posted to a Handler on the main looper. start fixes an absolute
 * deadline on the elapsedRealtime clock and posts the first message. Each handled message
 * recomputes the time left from that deadline, so late delivery does not pile up drift. cancel
 * drops pending messages and sets a flag the handler checks after onTick, and both start and the
 * handler hold the timer's monitor.
 */
package ir.tapsell.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {

    private final long millisInFuture;

    private final long countDownInterval;

    /**
     * Absolute deadline in elapsedRealtime milliseconds, a clock that keeps counting through deep
     * sleep and ignores wall-clock changes.
     */
    private long stopTimeInMillis;

    private boolean cancelled = false;
    private boolean finished = false;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final void cancel() {
        handler.removeMessages(MSG);
        cancelled = true;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CountdownTimer start() {
        // A zero or negative duration calls onFinish at once, on the caller's thread, and posts no
        // message.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInMillis = SystemClock.elapsedRealtime() + millisInFuture;

        handler.sendMessage(handler.obtainMessage(MSG));

        // The flags are reset after posting, but start holds the monitor the handler also locks,
        // so the first message cannot be handled until both are reset.
        cancelled = false;
        finished = false;
        return this;
    }

    private static final int MSG = 1;

    // handles counting down
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            synchronized (CountdownTimer.this) {
                if (CountdownTimer.this.finished) {
                    return;
                }
                final long millisLeft = stopTimeInMillis - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    CountdownTimer.this.onFinish();
                } else {
                    // With less than one interval left, no tick is sent; the next message arrives
                    // exactly at the deadline and finishes, e.g. interval 1000 with 400 left waits
                    // 400 ms and then calls onFinish.
                    if (millisLeft < countDownInterval) {
                        sendMessageDelayed(obtainMessage(MSG), millisLeft);
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);

                        // The time onTick itself took is subtracted to keep the cadence; if it ran
                        // past a whole interval, whole intervals are added, e.g. interval 1000 and
                        // a 2300 ms onTick give -1300, then -300, then 700.
                        long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                        while (delay < 0) delay += countDownInterval;
                        // Covers cancel being called from inside onTick, when removeMessages had
                        // nothing pending to remove.
                        if (CountdownTimer.this.cancelled) {
                            return;
                        }
                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };
}
