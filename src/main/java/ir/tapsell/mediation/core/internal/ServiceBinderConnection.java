/*
 * Passes a bound service's IBinder to another thread through a one-slot blocking queue.
 * onServiceConnected puts the binder in, and a consumer takes it from binderQueue.
 */
package ir.tapsell.mediation.core.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ArrayBlockingQueue;

public final class ServiceBinderConnection implements ServiceConnection {

    public final ArrayBlockingQueue<IBinder> binderQueue = new ArrayBlockingQueue<>(1);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // put blocks while the slot is full, so a second connection waits until the first
            // binder has been taken.
            binderQueue.put(service);
        } catch (InterruptedException e) {
            // ignored
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
