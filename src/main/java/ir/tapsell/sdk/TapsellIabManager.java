/*
 * Checks in-app purchases with up to two store services and repeats the check when an activity
 * resumes after a pause of over five seconds. The constructor runs the whole setup in order:
 * billing class and permission check, then a StoreHandler per store that is installed and
 * permitted, then connect, then lifecycle callbacks only if some store was set up. The pause
 * callback records a time per activity name; the resume callback consumes it and, if old enough,
 * queues one PurchaseTask per store on a single-thread executor.
 */
package ir.tapsell.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import ir.tapsell.sdk.purchaseUtil.StoreHandler;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import androidx.core.content.ContextCompat;

/**
 * Watches in-app billing through the Bazaar and Melderel stores and rechecks purchases when an
 * activity comes back after a long pause.
 */
public class TapsellIabManager {

    /**
     * Static, so a newer instance replaces the callback object held here, though ones already
     * registered with an Application stay registered.
     */
    static private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private Context context;
    /**
     * Keyed by Activity.getLocalClassName(), holding wall-clock milliseconds of the last pause;
     * entries are removed on the next resume.
     */
    private HashMap<String, Long> activityPauseTimes;
    /**
     * Holds only the store keys "BAZAAR" and "MELDEREL", and only those whose package is installed
     * and whose permission is granted.
     */
    private HashMap<String, StoreHandler> storeHandlers;
    boolean debugEnabled = false;
    private boolean billingAvailable = false;
    /**
     * One worker thread, so purchase checks run one at a time in the order queued.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Set by setupStores once any store is added; without it no lifecycle callbacks are registered
     * and purchases are never rechecked.
     */
    private boolean storeReady = false;

    public TapsellIabManager(Application application) {
        context = application.getApplicationContext();
        activityPauseTimes = new HashMap<>();
        storeHandlers = new HashMap<>();
        // Must run first: setupStores, connectStores and callback creation all depend on
        // billingAvailable.
        checkBillingPermission();
        if (billingAvailable) {
            setupStores();
            connectStores();
            if (storeReady) {
                createLifecycleCallbacks();
                registerCallbacks(application);
            }
        }
    }

    // True when the activity was paused more than five seconds ago; the pause entry is consumed.
    private boolean wasPausedLongEnough(String activityFullName) {
        // An activity resumed without a recorded pause, such as on its first start, gives no
        // check.
        Long pauseTime = activityPauseTimes.get(activityFullName);
        if (pauseTime == null) return false;
        long currentTime = new Date().getTime();
        long diff = currentTime - pauseTime;
        // Removing the entry means each pause allows at most one check on the following resume.
        activityPauseTimes.remove(activityFullName);
        // Example: paused at 10000 ms and resumed at 16000 ms gives 6000, over 5000, so true;
        // resumed at 14000 gives 4000, so false.
        return diff > 5000;
    }

    private void checkBillingPermission() {
        String message = null;
        // Billing counts as available only when the billing service stub class is on the classpath
        // and the app holds the billing permission.
        if (!BillingUtils.classExists("com.android.vending.billing.IInAppBillingService$Stub")) {
            message = "This app doesn't use in app billing service.";
            log(message);
        } else if (!PermissionChecker.hasBillingPermission(context)) {
            message = "This app does not have in app billing permission.";
            log(message);
        } else {
            billingAvailable = true;
        }

        if (!billingAvailable)
            log("Can't use TapsellIABManager");
    }

    private void setupStores() {
        // Each store is added independently, so both, one or neither may end up in storeHandlers.
        if (isBazaarInstalled() && hasPermission("BAZAAR")) {
            log("Trying to setup bazaar.");
            storeHandlers.put(
                    "BAZAAR",
                    new StoreHandler(
                            "BAZAAR",
                            "ir.cafebazaar.pardakht.InAppBillingService.BIND",
                            "com.farsitel.bazaar", context));
            storeReady = true;
        }
        if (isMelderelInstalled() && hasPermission("MELDEREL")) {
            log("Trying to setup melderel.");
            storeHandlers.put(
                    "MELDEREL",
                    new StoreHandler(
                            "MELDEREL",
                            "ir.mservices.market.InAppBillingService.BIND",
                            "ir.mservices.market", context));
            storeReady = true;
        }
    }

    private void createLifecycleCallbacks() {
        if (!billingAvailable) return;
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                log("Activity " + activity.getLocalClassName() + " resumed");
                // Guards the callback even though it is only created when billing is available.
                if (!billingAvailable) return;
                boolean pausedLongEnough = wasPausedLongEnough(activity.getLocalClassName());
                log(pausedLongEnough ? "Checking purchases." : "Not checking purchases.");
                if (pausedLongEnough) {
                    // Both are queued on the one executor, so the second store is checked after
                    // the first finishes; runPurchase skips a store absent from the map.
                    runPurchase("MELDEREL", "inapp");
                    runPurchase("BAZAAR", "inapp");
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                log("Activity " + activity.getLocalClassName() + " paused!");
                // A later pause of the same activity overwrites the earlier time.
                activityPauseTimes.put(activity.getLocalClassName(), new Date().getTime());
                log(activity.getLocalClassName() + " was added to map at " + new Timestamp(activityPauseTimes.get(activity.getLocalClassName())));
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    private boolean isMelderelInstalled() {
        boolean installed = BillingUtils.isPackageInstalled("ir.mservices.market", context.getPackageManager());
        log(installed ? "Melderel was installed" : "Melderel is not installed on this device");
        return installed;
    }

    /**
     * Connecting happens before callbacks are registered, so handlers are connected before any
     * purchase check can be queued.
     */
    private void connectStores() {
        if (storeHandlers.containsKey("BAZAAR"))
            storeHandlers.get("BAZAAR").connect();

        if (storeHandlers.containsKey("MELDEREL"))
            storeHandlers.get("MELDEREL").connect();

    }


    public void log(String message) {
        if (debugEnabled) {
            Log.d("TapsellIabManager", message);
        }
    }

    /**
     * Static accessors expose private state and methods of a given instance to callers outside the
     * class.
     */
    static public HashMap getActivityPauseTimes(TapsellIabManager instance) {
        return instance.activityPauseTimes;
    }

    static public void runPurchase(TapsellIabManager instance, String s, String s1) {
        instance.runPurchase(s, s1);
    }

    /**
     * Maps a store key to the Android permission that setupStores requires; any other key gives an
     * empty string.
     */
    public String getPermissionForStore(String storeName) {
        switch (storeName) {
            case "BAZAAR":
                return "com.farsitel.bazaar.permission.PAY_THROUGH_BAZAAR";
            case "MELDEREL":
                return "ir.mservices.market.BILLING";
            default:
                return "";
        }
    }


    /**
     * Runs nothing on the calling thread; the check happens later on the executor.
     */
    private void runPurchase(String storeName, String productType) {
        if (storeHandlers.containsKey(storeName))
            executor.execute(new PurchaseTask(storeHandlers.get(storeName), productType));
    }

    private boolean isBazaarInstalled() {
        boolean installed = BillingUtils.isPackageInstalled("com.farsitel.bazaar", context.getPackageManager());
        log(installed ? "Bazaar was installed" : "Bazaar is not installed on this device");
        return installed;
    }

    static public boolean isBillingAvailable(TapsellIabManager iabManager) {
        return iabManager.billingAvailable;
    }

    static public boolean wasPausedLongEnough(TapsellIabManager tapsellIabManager, String activityFullName) {
        return tapsellIabManager.wasPausedLongEnough(activityFullName);
    }

    private void registerCallbacks(Application application) {
        if (billingAvailable) application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Grants are checked for this app's context, and the result is only logged when debugEnabled
     * is true.
     */
    public boolean hasPermission(String storeName) {
        if (ContextCompat.checkSelfPermission(context, getPermissionForStore(storeName)) == PackageManager.PERMISSION_GRANTED) {
            log(storeName + " has permission");
            return true;
        } else {
            log(storeName + " does not have permission");
            return false;
        }
    }


    /**
     * Inner class so failures can go through the owning manager's log method.
     */
    public class PurchaseTask implements Runnable {

        private String productType;
        private StoreHandler handler;

        public PurchaseTask(StoreHandler handler, String productType) {
            this.handler = handler;
            this.productType = productType;
        }

        @Override
        public void run() {
            try {
                // An IabException is logged with its result message and dropped, so one failing
                // store does not stop later queued tasks.
                handler.checkPurchases(productType);
            } catch (IabException e) {
                log(e.result.message);
            }
        }
    }

}
