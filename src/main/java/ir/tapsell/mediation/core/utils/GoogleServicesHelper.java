/*
 * Gathers three Google-related facts: the advertising id with its limit-ad-tracking flag, the app
 * set id with its scope, and the installed Play services version code. fetchInfo runs the three
 * lookups in that order and stores their results in fields read by the getters. The advertising id
 * comes from binding to the Play services identifier service. The app set id comes from reflective
 * calls into the AppSet and Tasks APIs. The version comes from the package info supplied by
 * ApplicationInfoHelper.
 */
package ir.tapsell.mediation.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.AdvertisingServiceConnection;
import ir.tapsell.mediation.core.internal.HelperCompanion;
import ir.tapsell.mediation.core.internal.MobileServicesInfo;
import ir.tapsell.mediation.core.internal.AdvertisingIdService;
import ir.tapsell.mediation.core.internal.ApplicationSetInfo;
import ir.tapsell.mediation.di.dagger.Reusable;
import ir.tapsell.mediation.di.javax.inject.Inject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Tasks;
import unnamed.Logger;

@Reusable
public final class GoogleServicesHelper {
    public static final HelperCompanion Companion = new HelperCompanion();
    private static final String GMS_PACKAGE = "com.google.android.gms";
    private static final String GP_PACKAGE = "com.android.vending";

    private static final String GMS_ACTION = "com.google.android.gms.ads.identifier.service.START";

    private static final String GMS_CLASS_APP_SET = "com.google.android.gms.appset.AppSet";
    private static final String GMS_CLASS_TASKS = "com.google.android.gms.tasks.Tasks";
    private static final String GMS_CLASS_TASK = "com.google.android.gms.tasks.Task";
    private static final String GMS_METHOD_GET_APP_SET_ID_INFO = "getAppSetIdInfo";
    private static final String GMS_METHOD_GET_CLIENT = "getClient";
    private static final String GMS_METHOD_GET_ID = "getId";
    private static final String GMS_METHOD_GET_SCOPE = "getScope";
    private static final String GMS_METHOD_AWAIT = "await";


    private final Context context;

    /**
     * These three fields are written only by fetchInfo and stay null until it runs or when their
     * lookup fails.
     */
    private AdvertisingInfo advertisingInfo;

    private ApplicationSetInfo applicationSetInfo;

    private MobileServicesInfo mobileServiceInfo;
    private final ApplicationInfoHelper appInfoHelper;

    @Inject
    public GoogleServicesHelper(
            Context context,
            ApplicationInfoHelper appInfoHelper) {
        context.getClass();
        appInfoHelper.getClass();
        this.context = context;
        this.appInfoHelper = appInfoHelper;
    }

    private final AdvertisingInfo getAdInfo() {
        AdvertisingInfo returnValue;
        // Comparing loopers detects the main thread; there the method logs an error and returns
        // null without binding.
        Looper myLooper = Looper.myLooper();
        Looper appLooper = Looper.getMainLooper();
        if (Intrinsics.areEqual(myLooper, appLooper)) {
            Logger.logError("fetchAdvertisingId Cannot be called from the main thread");
            return null;
        } else {
            // If the Play Store package (com.android.vending) is not installed, no bind is tried
            // and the result is null.
            PackageInfo packageInfo = appInfoHelper.getPackageInfo(GP_PACKAGE);
            boolean gpAvailability = packageInfo != null;
            if (!gpAvailability) return null;
            // The intent targets the advertising identifier service action and is limited to the
            // Play services package.
            Intent intent=new Intent(GMS_ACTION).setPackage(GMS_PACKAGE);
            AdvertisingServiceConnection connection = new AdvertisingServiceConnection();
            try {
                returnValue = null;
                // BIND_AUTO_CREATE starts the service if it is not running.
                boolean bindResult = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if (bindResult) {
                    // Takes the binder the connection collected, then reads the id and the
                    // limit-ad-tracking flag through AdvertisingIdService.
                    Object retrived = connection.binders.take();
                    retrived.getClass();
                    IBinder retrivedBinder = (IBinder) retrived;
                    AdvertisingIdService service = new AdvertisingIdService(retrivedBinder);
                    String advertisingId = service.getAdvertisingId();
                    Boolean isLimitedAdTrackingEnabled = service.isLimitAdTrackingEnabled();
                    returnValue = new AdvertisingInfo(advertisingId, isLimitedAdTrackingEnabled);
                }
            } catch (Exception e) {
                // Any exception from binding or from the service calls yields null.
                returnValue = null;
            } finally {
                // The finally block releases the binding after both success and failure.
                context.unbindService(connection);
            }
            return returnValue;
        }
    }

    private final ApplicationSetInfo getAppSetInfo() {
        ApplicationSetInfo returnValue = null;
        try {
            // This throw never runs, but it gives the try a source of the checked
            // ClassNotFoundException, which Java requires before the catch below may name it.
            if (false) throw new ClassNotFoundException();
            else {
                // Calls AppSet.getClient(context) reflectively; if AppSet is missing at run time,
                // the resulting NoClassDefFoundError lands in the first catch.
                Object gmsClientTask = AppSet
                        .class
                        .getMethod(GMS_METHOD_GET_CLIENT, new Class[]{Context.class})
                        .invoke(null, context);
                String appSetInfoMethodName = GMS_METHOD_GET_APP_SET_ID_INFO;
                Class[] appSetInfoMethodArgType = {};
                Method getAppSetInfoMethod = gmsClientTask.getClass().getMethod(appSetInfoMethodName, (Class<?>[]) appSetInfoMethodArgType);
                Object[] getAppSetInfoMethodArgs = new Object[0];
                // getAppSetIdInfo returns a Task, which Tasks.await resolves into the info object
                // that getId and getScope are read from.
                Object appSetIdInfoTask = getAppSetInfoMethod.invoke(gmsClientTask, getAppSetInfoMethodArgs);
                String id = GMS_METHOD_AWAIT;
                Class[] awaitArgType = {Task.class};
                Method getAwaitMethod = Tasks
                        .class
                        .getMethod(id, (Class<?>[]) awaitArgType);

                Object[] awaitArgs = {appSetIdInfoTask};
                // Tasks.await blocks until the task completes; whatever it throws arrives wrapped
                // in an InvocationTargetException and is logged as Play services being
                // unavailable.
                Object appSetIdInfo = getAwaitMethod.invoke(null, awaitArgs);

                Method getGetIdMethod = appSetIdInfo
                        .getClass()
                        .getMethod(GMS_METHOD_GET_ID);
                Method getGetScopeMethod = appSetIdInfo
                        .getClass()
                        .getMethod(GMS_METHOD_GET_SCOPE);
                Object idObj = getGetIdMethod.invoke(appSetIdInfo);
                // getClass on id and scope makes a null from either fail with a
                // NullPointerException, which the generic catch logs as an error.
                idObj.getClass();
                String id2 = (String) idObj;
                Object scope = getGetScopeMethod.invoke(appSetIdInfo);
                scope.getClass();
                Integer scope2 = (Integer) scope;
                returnValue = new ApplicationSetInfo(id2, scope2);
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            Tlog.INSTANCE.warn_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(), "Google Play Services SDK not found for app set id!");
        } catch (InvocationTargetException e) {
            Tlog.INSTANCE.warn_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(), "Google Play Services not available for app set id");
        } catch (Exception e) {
            Tlog.INSTANCE.error_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(), "Encountered an error getting app set id: " + e);
        }
        // Stays null on every failure path, since each catch only logs.
        return returnValue;
    }

    private final MobileServicesInfo getGmsInfo() {
        PackageInfo gmsPackageInfo = appInfoHelper.getPackageInfo(GMS_PACKAGE);
        if (gmsPackageInfo == null) return null;
        // Android P (API 28) added getLongVersionCode; older devices fall back to the int
        // versionCode, widened to long.
        long gmsVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                gmsPackageInfo.getLongVersionCode() :
                gmsPackageInfo.versionCode;
        return new MobileServicesInfo(gmsVersion);
    }

    public final void fetchInfo() {
        // If any one of the three results is already set, the method returns at once; only when
        // all three are null do the lookups run again, so a call after a complete failure retries
        // everything.
        if (advertisingInfo != null ||
                applicationSetInfo != null ||
                mobileServiceInfo != null)
            return;
        // Must run off the main thread, or the advertising lookup returns null; the app set lookup
        // that follows also blocks on Tasks.await.
        advertisingInfo = getAdInfo();
        applicationSetInfo = getAppSetInfo();
        mobileServiceInfo = getGmsInfo();
    }

    public final AdvertisingInfo getAdvertisingInfo() {
        return advertisingInfo;
    }

    public final ApplicationSetInfo getApplicationSetInfo() {
        return applicationSetInfo;
    }

    public final MobileServicesInfo getMobileServiceInfo() {
        return mobileServiceInfo;
    }
}
