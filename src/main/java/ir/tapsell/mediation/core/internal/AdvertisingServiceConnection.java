package ir.tapsell.mediation.core.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/** Hands the advertising id service's binder to the thread that waits on {@link #binders}. */
public final class AdvertisingServiceConnection implements ServiceConnection {
    /**
     * Capacity 1: only the first binder is kept, and offer drops later ones instead of blocking
     * the calling thread.
     */
    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
