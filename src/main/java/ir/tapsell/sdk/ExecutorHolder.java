package ir.tapsell.sdk;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder {

    /**
     * The executor is also held strongly so its worker thread is reused; once the handler has been
     * collected, the next call makes a fresh one.
     */
    private static ScheduledExecutorService executor;
    private static WeakReference<ScheduledExecutorService> executorRef;
    private static WeakReference<Handler> handlerRef;

    public static ScheduledExecutorService getExecutor(){
        if(executorRef == null || executorRef.get() == null)
            createExecutor();
        // This reads the weak reference again after creating the object; the executor is also
        // held strongly, so it is not collected in between.
        return executorRef.get();
    }

    public static Handler getHandler() {
        if(handlerRef == null || handlerRef.get() == null)
            createHandler();
        return handlerRef.get();
    }

    private synchronized static void createExecutor() {
        if(executorRef == null || executorRef.get() == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
            executorRef = new WeakReference<>(executor);
        }
    }

    private synchronized static void createHandler() {
        if(handlerRef == null || handlerRef.get() == null)
            handlerRef = new WeakReference<>(new Handler(Looper.getMainLooper()));
    }

    public static void runOnMainThread(Runnable runnable){
        getHandler().post(runnable);
    }

    public static void runInBackground(Runnable runnable){
        getExecutor().submit(runnable);
    }

    public static void runDelayed(Runnable runnable, long delay){
         // The delay is in milliseconds and runs on the same single background thread as
         // runInBackground.
         getExecutor().schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

}
