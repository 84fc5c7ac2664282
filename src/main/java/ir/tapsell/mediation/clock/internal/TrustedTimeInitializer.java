/*
 * Checks that Google Play services is usable and recent enough, then asks it for a trusted-time
 * client without blocking. initialize returns as soon as the request is made. The client arrives
 * later through ClientInitCallback on the main thread, which writes it into client. If either
 * check fails, the method logs an error and stops, leaving client unset.
 */
package ir.tapsell.mediation.clock.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import ir.tapsell.mediation.core.internal.log.Tlog;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import unnamed.FailureListener;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.time.TrustedTime;
import unnamed.SuccessListenerAdapter;
import com.google.android.gms.time.TrustedTimeClient;

/**
 * Sets up the GMS trusted-time client and stores it in {@link #client} once it is ready.
 */
public final class TrustedTimeInitializer {
  public final Context context;
  /**
   * Null until the success callback runs, so readers must handle null; it stays unset if setup is
   * skipped or client creation fails.
   */
  public TrustedTimeClient client;

  public TrustedTimeInitializer(Context context) {
    this.context = context;
  }

  public final void initialize() {
    int resultCode = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this.context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
    // Any non-zero code means the services are treated as unavailable, and the error string for
    // that same code is logged with it.
    if (resultCode != 0) {
      Tlog.INSTANCE.error_2v_yJYw(ClockLogTags.TAG,
        "trusted-time client initialization skipped because gms is not available.",
        new Pair[]{new Pair("info", GoogleApiAvailabilityLight.getInstance().getErrorString(resultCode))});
      return;
    }

    // Stays 0 when the package lookup fails, which also makes the version check below fail.
    int gmsVersion = 0;
    try {
      PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
      gmsVersion = packageInfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
    }

    // Minimum Play services version accepted for the trusted-time client
    if (gmsVersion < 242335031) {
      Tlog.INSTANCE.error_2v_yJYw(ClockLogTags.TAG, "trusted-time client initialization skipped because gms out-dated!",
        new Pair[]{new Pair("version", Integer.valueOf(gmsVersion)),
          new Pair("info", GoogleApiAvailabilityLight.getInstance().getErrorString(resultCode))});
      return;
    }

    // Success is delivered on the main thread through the adapter that wraps the callback;
    // failures go to a separate listener.
    Task<TrustedTimeClient> clientTask = TrustedTime.createClient(this.context);
    ClientInitCallback callback = new ClientInitCallback(this);
    clientTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SuccessListenerAdapter(callback, 7));
    clientTask.addOnFailureListener(new FailureListener());
  }

  /**
   * Runs the given callback with a value and discards its result.
   */
  public static final void invokeCallback(Function1 callback, Object value) {
    callback.invoke(value);
  }

  public static final void logClientFailure(Exception e) {
    Tlog.INSTANCE.error_Op7Jot0(ClockLogTags.TAG, "Failed to create trusted-time client.", e);
  }
}
