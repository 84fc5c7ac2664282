/*
 * Builds the fixed map from icon names to drawable resource ids. IconLoader wraps the shared
 * INSTANCE in a Lazy, so the map is built on the first lookup and reused after that.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.R;

import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.collections.MapsKt;

public final class IconResourceMapInitializer extends Lambda implements Action {
    public static final IconResourceMapInitializer INSTANCE;

    @Override
    public Object invoke() {
        int dismiss = R.drawable._tpsl_ic_dismiss;
        // The map has seven entries. A name missing from it gets no entry here, and IconLoader
        // then falls back to the circle drawable, which is also mapped here under ic_circle.
        return MapsKt.mapOf( new Pair[]{new Pair( "ic_dismiss", Integer.valueOf( dismiss ) ), new Pair( "ic_speaker_on", Integer.valueOf( R.drawable._tpsl_ic_speaker_on ) ),
                new Pair( "ic_speaker_off", Integer.valueOf( R.drawable._tpsl_ic_speaker_off ) ), new Pair( "ic_star", Integer.valueOf( R.drawable._tpsl_ic_star ) ),
                new Pair( "ic_chevron_left", Integer.valueOf( R.drawable._tpsl_ic_chevron_left ) ), new Pair( "ic_circle", Integer.valueOf( R.drawable._tpsl_ic_circle ) ),
                new Pair( "ic_drag", Integer.valueOf( R.drawable._tpsl_ic_drag ) )} );
    }

    public IconResourceMapInitializer() {
        super( 0 );
    }

    static {
        // This single instance holds no state, and the zero passed to Lambda marks invoke as
        // taking no arguments.
        INSTANCE = new IconResourceMapInitializer();
    }
}
