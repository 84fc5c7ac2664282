package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import ir.tapsell.mediation.billboard.R;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class IconLoader {
    /**
     * The map is built once, on the first call to load.
     */
    public static final Lazy iconMap = LazyKt.lazy( IconResourceMapInitializer.INSTANCE );

    // The names the icon element and its toggle read the map and load an icon by.
    public static final Lazy lazyInstance = iconMap;

    public static Drawable getDrawable( Context context, String name ) {
        return load( context, name );
    }

    // Unknown icon names fall back to the circle icon
    public static Drawable load( Context context, String name ) {
        Resources value = context.getResources();
        Object endResult = IconLoader.iconMap.getValue();
        Object endResult1 = ( ( Map ) endResult ).get( name );
        if ( endResult1 == null ) {
            endResult1 = Integer.valueOf( R.drawable._tpsl_ic_circle );
        }
        // Passing a null theme loads the drawable without theme attributes.
        Drawable drawable = value.getDrawable( ( ( Number ) endResult1 ).intValue(), null );
        return drawable;
    }
}
