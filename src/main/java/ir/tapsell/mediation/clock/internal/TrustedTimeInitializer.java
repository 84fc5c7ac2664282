package ir.tapsell.mediation.clock.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import ir.tapsell.mediation.core.internal.log.Tlog;

import unnamed.CallbackExecutor;
import unnamed.ClientContinuation;
import unnamed.ConnectionStatus;
import unnamed.DirectExecutor;
import unnamed.FailureListener;
import unnamed.Function1;
import unnamed.GmsAvailability;
import unnamed.GmsVersion;
import unnamed.Pair;
import unnamed.PendingTask;
import unnamed.SuccessListenerAdapter;
import unnamed.TaskContinuation;
import unnamed.TrustedTimeClient;
import unnamed.TrustedTimeProvider;

/**
 * Sets up the GMS trusted-time client and stores it in {@link #client} once it is ready.
 */
public final class TrustedTimeInitializer {
  public final Context context;
  public TrustedTimeClient client;

  public TrustedTimeInitializer(Context context) {
    this.context = context;
  }

  /**
   * Starts trusted-time setup only when Play services is available and recent enough; otherwise it
   * logs and returns with client left null.
   */
  public final void initialize() {
    int resultCode = GmsAvailability.INSTANCE.check(this.context, GmsVersion.VERSION_CODE);
    // A result code of 0 means Play services is available; any other code is logged with its
    // description and setup stops.
    if (resultCode != 0) {
      Tlog.INSTANCE.error_2v_yJYw(ClockLogTags.TAG,
        "trusted-time client initialization skipped because gms is not available.",
        new Pair[]{new Pair("info", ConnectionStatus.describe(resultCode))});
      return;
    }

    // Stays 0 when the package lookup fails, so the version check below then skips setup.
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
          new Pair("info", ConnectionStatus.describe(resultCode))});
      return;
    }

    // Setup is asynchronous: client is null until the success listener runs, and stays null if the
    // task fails.
    TrustedTimeProvider trustedTimeClient = new TrustedTimeProvider(this.context);
    Context context = this.context.getApplicationContext();
    PendingTask setupTask;
    // The lock makes setupTask start at most once per provider even if this block is entered
    // concurrently.
    synchronized (trustedTimeClient.lock) {
      if (trustedTimeClient.setupTask == null) {
        trustedTimeClient.setupTask = trustedTimeClient.setupService.start(trustedTimeClient.setupConfig)
                .thenTask(DirectExecutor.INSTANCE, new TaskContinuation(9));
      }
      setupTask = trustedTimeClient.setupTask;
    }
    PendingTask clientTask = setupTask.thenTask(DirectExecutor.INSTANCE, new ClientContinuation(context, 2));
    ClientInitCallback callback = new ClientInitCallback(this);
    // On success the callback stores the client; failures go to the failure listener instead.
    clientTask.addSuccessListener(CallbackExecutor.INSTANCE, new SuccessListenerAdapter(callback, 7));
    clientTask.addFailureListener(new FailureListener());
  }

  public static final void invokeCallback(Function1 callback, Object value) {
    callback.invoke(value);
  }

  public static final void logClientFailure(Exception e) {
    Tlog.INSTANCE.error_Op7Jot0(ClockLogTags.TAG, "Failed to create trusted-time client.", e);
  }
}
