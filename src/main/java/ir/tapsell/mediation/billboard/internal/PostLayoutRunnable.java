package ir.tapsell.mediation.billboard.internal;

import android.view.View;

/**
 * Posted by an aspect-ratio frame after a measure pass; isScheduled keeps at most one of it
 * queued on the view, and running it lets the next measure pass post it again.
 */
public final class PostLayoutRunnable implements Runnable {
    public final View view;
    public boolean isScheduled;

    public PostLayoutRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Runs from the view's message queue on the UI thread, after the measure pass that posted
        // it.
        isScheduled = false;
    }
}
