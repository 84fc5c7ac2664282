/*
 * A Flutter plugin on the "notification_sound" channel that lists notification sounds, plays a
 * sound and opens the system notification settings. onAttachedToEngine must run first, because it
 * creates the channel and stores the application context that playback and settings read.
 * getNotificationSounds also needs the activity stored by onAttachedToActivity. Each of these
 * fields throws an uninitialized-property exception if it is read before it is set. One
 * MediaPlayer is kept across calls and is reset and released before a new one replaces it.
 * playSound and openSettings catch exceptions and still reply with success; openSettings replies
 * with false in that case.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationSoundPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    public Activity activity;
    public MethodChannel channel;
    public Context context;
    public MediaPlayer mediaPlayer;

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        Activity activity = activityPluginBinding.getActivity();
        // getNotificationSounds is the only caller that reads this activity.
        this.activity = activity;
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        MethodChannel methodChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "notification_sound");
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        // The application context is used for playback and for starting the settings screen, so
        // neither depends on a live activity.
        this.context = applicationContext;
    }

    @Override
    public final void onDetachedFromActivity() {
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        MethodChannel methodChannel = this.channel;
        if (methodChannel == null) {
            // Unbinding before the channel was ever created throws here instead of returning
            // quietly.
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        methodChannel.setMethodCallHandler(null);
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        boolean areEqual = Intrinsics.areEqual(methodCall.method, "getNotificationSounds");
        if (areEqual) {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            RingtoneManager ringtoneManager = new RingtoneManager(activity);
            // Only notification sounds are listed.
            ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
            Cursor cursor = ringtoneManager.getCursor();
            ArrayList arrayList = new ArrayList();
            // Each entry joins column 2, a slash, the id, "?title=" and column 1. For example,
            // "base", "7" and "Chime" give "base/7?title=Chime". No sounds gives an empty list.
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                arrayList.add(cursor.getString(2) + "/" + id + "?title=" + cursor.getString(1));
            }
            result.success(arrayList);
        } else if (Intrinsics.areEqual(methodCall.method, "playSound")) {
            String soundName = (String) methodCall.argument("soundName");
            String soundUri = (String) methodCall.argument("soundUri");
            try {
                // Resetting and releasing the previous player frees it before the field is
                // overwritten, so a sound already playing stops.
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.reset();
                    this.mediaPlayer.release();
                }
                this.mediaPlayer = new MediaPlayer();
                // This comparison is exact and case-sensitive and accepts null. A null soundName
                // falls through to the URI or raw-resource branches.
                if (StringsKt.equals(soundName, "system", false)) {
                    Uri defaultUri = RingtoneManager.getDefaultUri(2);
                    MediaPlayer player = this.mediaPlayer;
                    Context appContext = this.context;
                    if (appContext != null) {
                        player.setDataSource(appContext, defaultUri);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else if (soundUri != null) {
                    Uri uri = Uri.parse(soundUri);
                    MediaPlayer player = this.mediaPlayer;
                    Context appContext = this.context;
                    if (appContext != null) {
                        player.setDataSource(appContext, uri);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else {
                    Context appContext = this.context;
                    if (appContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Resources resources = appContext.getResources();
                    Context resourceContext = this.context;
                    if (resourceContext != null) {
                        // The raw resource is looked up by soundName in this package. An unknown
                        // name yields id 0, opening it throws, and the catch below then skips
                        // playback.
                        AssetFileDescriptor descriptor = resourceContext.getResources().openRawResourceFd(resources.getIdentifier(soundName, "raw", resourceContext.getPackageName()));
                        this.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                        // The descriptor can be closed once setDataSource has returned.
                        descriptor.close();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                // API 26 and above use audio attributes; older versions set a stream type instead.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(4).setUsage(5).build());
                } else {
                    this.mediaPlayer.setAudioStreamType(5);
                }
                // prepare runs synchronously, so start only runs once the data source is ready.
                this.mediaPlayer.prepare();
                this.mediaPlayer.start();
            } catch (Exception e) {
            }
            // The reply is null whether or not playback succeeded, because failures are swallowed
            // above.
            result.success(null);
        } else if (Intrinsics.areEqual(methodCall.method, "openSettings")) {
            try {
                String channelId = (String) methodCall.argument("channelId");
                Intent intent = new Intent();
                // The channel-specific settings screen is used only when a channelId is given and
                // the API level is 26 or above. Every other case opens the app-level settings.
                if (channelId == null || Build.VERSION.SDK_INT < 26) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        Context appContext = this.context;
                        if (appContext != null) {
                            intent.putExtra("android.provider.extra.APP_PACKAGE", appContext.getPackageName());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    } else {
                        // Below API 26 the package and uid travel as plain "app_package" and
                        // "app_uid" extras.
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        Context appContext = this.context;
                        if (appContext != null) {
                            intent.putExtra("app_package", appContext.getPackageName());
                            Context uidContext = this.context;
                            if (uidContext != null) {
                                intent.putExtra("app_uid", uidContext.getApplicationInfo().uid);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    }
                } else {
                    intent.setAction("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                    Context appContext = this.context;
                    if (appContext != null) {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", appContext.getPackageName());
                        intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                // A new task is needed because the activity starts from the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context appContext = this.context;
                if (appContext != null) {
                    appContext.startActivity(intent);
                    result.success(Boolean.TRUE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } catch (Exception e) {
                // Any failure, including a missing context or no activity able to handle the
                // intent, is reported as false.
                result.success(Boolean.FALSE);
            }
        } else {
            // Method names that match none of the three handled ones get a notImplemented reply.
            result.notImplemented();
        }
    }

    /**
     * The stored activity is not updated here; the one from onAttachedToActivity is kept.
     */
    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    }
}
