/*
 * Routes a host message, together with a stored channel reply, to one of several host API
 * companion methods chosen by a fixed integer. The integer and the reply are set once when the
 * object is built. Each invoke call casts its argument to HostMessage, passes both values to the
 * chosen method and returns that method's result unchanged. Selectors map as follows: 0 to 11 go
 * to analytics, 12 to 14 to app, 15 to 17 to core, 18 to 27 to crashlytics, and 28 and every other
 * value to Google Sign-In.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi;
import io.flutter.plugins.firebase.core.FirebaseAppHostApi;
import io.flutter.plugins.firebase.core.FirebaseCoreHostApi;
import io.flutter.plugins.firebase.crashlytics.generated.FirebaseCrashlyticsHostApi;
import io.flutter.plugins.googlesignin.GoogleSignInApi;
import kotlin.jvm.functions.Function1;

public final class HostApiDispatcher implements Function1 {

    // Selects which host API handler receives the reply and result.
    public final int selector;
    public final BasicMessageChannel.Reply reply;

    /**
     * Arguments come as reply then selector, the reverse of the field order. Both are final and
     * shared by every invoke call.
     */
    public HostApiDispatcher(BasicMessageChannel.Reply reply, int i) {
        this.selector = i;
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        BasicMessageChannel.Reply reply = this.reply;
        // Throws ClassCastException before any handler runs if the argument is not a HostMessage.
        // A null argument passes the cast and reaches the handler.
        HostMessage hostMessage = (HostMessage) obj;
        // Each case forwards the same reply and message; for example, selector 20 reaches
        // FirebaseCrashlyticsHostApi.Companion.i and selector 12 reaches
        // FirebaseAppHostApi.Companion.a.
        switch (selector) {
            case 0:
                return FirebaseAnalyticsHostApi.Companion.a(reply, hostMessage);
            case 1:
                return FirebaseAnalyticsHostApi.Companion.n(reply, hostMessage);
            case 2:
                return FirebaseAnalyticsHostApi.Companion.x(reply, hostMessage);
            case 3:
                return FirebaseAnalyticsHostApi.Companion.r(reply, hostMessage);
            case 4:
                return FirebaseAnalyticsHostApi.Companion.f(reply, hostMessage);
            case 5:
                return FirebaseAnalyticsHostApi.Companion.h(reply, hostMessage);
            case 6:
                return FirebaseAnalyticsHostApi.Companion.u(reply, hostMessage);
            case 7:
                return FirebaseAnalyticsHostApi.Companion.c(reply, hostMessage);
            case 8:
                return FirebaseAnalyticsHostApi.Companion.b(reply, hostMessage);
            case 9:
                return FirebaseAnalyticsHostApi.Companion.q(reply, hostMessage);
            case 10:
                return FirebaseAnalyticsHostApi.Companion.j(reply, hostMessage);
            case 11:
                return FirebaseAnalyticsHostApi.Companion.o(reply, hostMessage);
            case 12:
                return FirebaseAppHostApi.Companion.a(reply, hostMessage);
            case 13:
                return FirebaseAppHostApi.Companion.f(reply, hostMessage);
            case 14:
                return FirebaseAppHostApi.Companion.d(reply, hostMessage);
            case 15:
                return FirebaseCoreHostApi.Companion.b(reply, hostMessage);
            case 16:
                return FirebaseCoreHostApi.Companion.f(reply, hostMessage);
            case 17:
                return FirebaseCoreHostApi.Companion.g(reply, hostMessage);
            case 18:
                return FirebaseCrashlyticsHostApi.Companion.b(reply, hostMessage);
            case 19:
                return FirebaseCrashlyticsHostApi.Companion.u(reply, hostMessage);
            case 20:
                return FirebaseCrashlyticsHostApi.Companion.i(reply, hostMessage);
            case 21:
                return FirebaseCrashlyticsHostApi.Companion.f(reply, hostMessage);
            case 22:
                return FirebaseCrashlyticsHostApi.Companion.g(reply, hostMessage);
            case 23:
                return FirebaseCrashlyticsHostApi.Companion.p(reply, hostMessage);
            case 24:
                return FirebaseCrashlyticsHostApi.Companion.l(reply, hostMessage);
            case 25:
                return FirebaseCrashlyticsHostApi.Companion.t(reply, hostMessage);
            case 26:
                return FirebaseCrashlyticsHostApi.Companion.c(reply, hostMessage);
            case 27:
                return FirebaseCrashlyticsHostApi.Companion.s(reply, hostMessage);
            case 28:
                return GoogleSignInApi.Companion.l(reply, hostMessage);
            // The default takes 29 and also any negative or larger value, so an out-of-range
            // selector still goes to GoogleSignInApi.Companion.j instead of failing.
            default:
                return GoogleSignInApi.Companion.j(reply, hostMessage);
        }
    }
}
