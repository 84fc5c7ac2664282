/*
 * Runs on the UI executor and creates a BannerContainer. It attaches the container to the
 * activity's content at the screen spot chosen by the position integer. It then queues a
 * BannerShowTask on the CPU executor to request the ad for that container. The container is added
 * before the show task is queued, so the view is already in the layout when the show is requested.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;
import android.widget.FrameLayout;

import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.StringHelper;
import kotlin.jvm.functions.Function0;
import unnamed.KotlinErrors;

public final class BannerContainerTask extends Lambda implements Function0 {
    public final Activity activity;
    public final int position;
    public final MediatorComponent component;
    public final String adId;

    public BannerContainerTask(Activity activity, int i, MediatorComponent mediatorComponent, String str) {
        super(0);
        this.activity = activity;
        this.position = i;
        this.component = mediatorComponent;
        this.adId = str;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        Activity activity = this.activity;
        int i = this.position;
        BannerContainer bannerContainer = new BannerContainer(activity, null, 0, 0, 14, null);
        Position position = null;
        // Linear search over the Position values, matching getValue to the integer; if nothing
        // matches, position stays null.
        for (Position candidate : Position.values()) {
            if (candidate.getValue() == i) {
                position = candidate;
                break;
            }
        }
        if (position == null) {
            // An integer with no matching Position, say 99, ends here with a TapsellException
            // thrown unchecked. The container built above is then never added.
            throw sneakyThrow(new TapsellException(StringHelper.concat(i, "Invalid value was received for banner position integer: ")));
        }
        // Gravity flags matching each banner position
        int i2;
        switch (position) {
            case Top:
                // 49 is Gravity.TOP (48) ORed with CENTER_HORIZONTAL (1). The other cases combine
                // TOP or BOTTOM (80) with LEFT (3), RIGHT (5) or CENTER_HORIZONTAL in the same
                // way, for example BottomRight is 80 | 5 = 85.
                i2 = 49;
                break;
            case Bottom:
                i2 = 81;
                break;
            case TopLeft:
                i2 = 51;
                break;
            case TopRight:
                i2 = 53;
                break;
            case BottomLeft:
                i2 = 83;
                break;
            case BottomRight:
                i2 = 85;
                break;
            default:
                KotlinErrors.noWhenBranchMatched();
                return null;
        }
        // -2 is WRAP_CONTENT on both axes, so the container sizes to its content and sits at the
        // chosen edge or corner of the content frame.
        activity.addContentView(bannerContainer, new FrameLayout.LayoutParams(-2, -2, i2));
        // The show request goes off the UI thread with the same activity the container was added
        // to.
        ExecutorsKt.cpuExecutor(new BannerShowTask(this.component, this.adId, bannerContainer, this.activity));
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
