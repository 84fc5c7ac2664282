/*
 * Reports SDK errors to a Sentry store endpoint through WebServices.sendSentryEvent. A default
 * uncaught-exception handler forwards crashes whose innermost stack frame lies in the
 * ir.tapsell.sdk package, and sendError posts message events on demand. Both paths take the
 * endpoint from the SDK config when buildSentryAuth can pull a key out of it, and otherwise use
 * the two fixed fields. Crash reporting starts only after init; getInstance creates the shared
 * instance lazily.
 */
package ir.tapsell.sdk;

import android.content.Context;
import android.os.Looper;

import ir.tapsell.sdk.network.remote.WebServices;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SentryManager {
    /**
     * Fallback endpoint and auth header, used whenever the config gives no URL or one the key
     * pattern rejects.
     */
    public final String sentryDsn = "https://yoursentrykey@sentry.host.example/api/63/store/";
    public final String sentryAuth = "Sentry sentry_version=7,sentry_client=sentry-java/1.7.14-548f5,sentry_key=yoursentrykey";

    /**
     * Created on first getInstance call; createInstance is synchronized and checks again, so
     * concurrent first calls still yield one object.
     */
    private static SentryManager instance;

    public EventBuilder eventBuilder = new EventBuilder();

    /**
     * The handler captured before installation is kept so that crashes not caused by the SDK, and
     * SDK crashes on the main thread, still reach it.
     */
    private void installUncaughtHandler(Context context) {
        final Thread.UncaughtExceptionHandler previousHandler =
                Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override public void uncaughtException(Thread t, Throwable e) {
                // The cause is tested once, and the same answer decides both reporting and whether
                // the app survives.
                boolean causedByTapsell = isCausedByTapsell(e);
                Logger.info(false, "SentryManager", "Uncaught exception on thread " + t.getName() + " - Caused by Tapsell? " + (causedByTapsell ? "Yes" : "No"));;
                if (causedByTapsell) {
                    try{
                        String sentryDsn = getSentryDsn();
                        String sentryAuth = buildSentryAuth(sentryDsn);
                        // Both values must be non-null: a config URL that fails the key pattern
                        // gives a null auth, so the fixed pair is used instead.
                        if(sentryDsn != null && sentryAuth != null) {
                            WebServices.sendSentryEvent(context, eventBuilder.buildExceptionEvent(context, e, LogLevel2.ERROR), sentryDsn, sentryAuth);
                        } else {
                            WebServices.sendSentryEvent(context, eventBuilder.buildExceptionEvent(context, e, LogLevel2.ERROR), SentryManager.this.sentryDsn, SentryManager.this.sentryAuth);
                        }
                    }catch (Throwable throwable){
                        Logger.error(throwable.getMessage(), throwable);
                    }
                }

                // SDK crashes on background threads are swallowed; everything else goes to the previous handler
                if (!causedByTapsell || isMainThread(SentryManager.this, t)) {
                    if (previousHandler != null) {
                        // The previous handler is restored before delegating, so this wrapper is
                        // no longer the default for any later crash. When none existed, the
                        // exception is only logged here.
                        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
                        previousHandler.uncaughtException(t, e);
                    }
                } else {
                    Logger.info(false, "SentryManager", "Tapsell related crash on background thread. Application will continue");
                }
            }
        });
    }

    private static synchronized void createInstance() {
        if (instance == null)
            instance = new SentryManager();
    }

    /**
     * Static bridge to the private instance check, usable from the anonymous handler through
     * SentryManager.this.
     */
    static public boolean isMainThread(SentryManager instance, Thread t) {
        return instance.isMainThread(t);
    }

    public boolean isCausedByTapsell(Throwable e) {
        // Only one level of cause is inspected; a throwable with a cause is judged by the cause's
        // frames, not its own.
        StackTraceElement[] stack = e.getCause() == null ? e.getStackTrace() : e.getCause().getStackTrace();
        for (StackTraceElement traceElement : stack) {
            System.out.println(traceElement.toString());
        }
        // Index 0 is the innermost frame, where the throwable was created; its string form
        // includes the fully qualified class name being tested.
        StackTraceElement lastElement = stack[0];
        return lastElement.toString().contains("ir.tapsell.sdk");
    }

    static public SentryManager getInstance() {
        if (instance == null)
            createInstance();
        return instance;
    }

    private boolean isMainThread(Thread t) {
        // Compares against the thread that owns the main Looper, not the current thread.
        return t.equals(Looper.getMainLooper().getThread());
    }

    public String buildSentryAuth(String dsn) {
        if (dsn != null) {
            Pattern pattern = Pattern.compile("https:\\/\\/([a-z0-9]+)@[a-z]+\\.[a-z]+\\.[a-z]+\\/api\\/\\d+\\/store\\/");
            Matcher matcher = pattern.matcher(dsn);

            String sentryKey = "";
            if (matcher.find()) {
                sentryKey = matcher.group(1);
                return "Sentry sentry_version=7,sentry_client=sentry-java/1.7.14-548f5,sentry_key=" + sentryKey;
            }
        }
        // Reached for a null dsn or one the pattern does not find, which sends callers to the
        // fixed fields.
        return null;
    }

    public void init(Context context) {
        installUncaughtHandler(context);
    }

    /**
     * Same endpoint choice as the crash path, but builds a message event at the given level;
     * errors are logged, never thrown.
     */
    public void sendError(Context context, String action, LogLevel2 logLevel) {
        try {
            String sentryDsn = getSentryDsn();
            String sentryAuth = buildSentryAuth(sentryDsn);
            if (sentryDsn != null && sentryAuth != null) {
                WebServices.sendSentryEvent(context, eventBuilder.buildMessageEvent(context, action, logLevel), sentryDsn, sentryAuth);
            } else {
                WebServices.sendSentryEvent(context, eventBuilder.buildMessageEvent(context, action, logLevel), this.sentryDsn, this.sentryAuth);
            }
        }catch (Throwable throwable){
            Logger.error(throwable.getMessage(), throwable);
        }
    }

    /**
     * Null when no SDK config is loaded yet, which makes both report paths fall back to the fixed
     * fields.
     */
    public String getSentryDsn() {
        if (BillingUtils.getSdkConfig() != null) {
            return BillingUtils.getSdkConfig().getSentryURL();
        } else {
            return null;
        }
    }
}
