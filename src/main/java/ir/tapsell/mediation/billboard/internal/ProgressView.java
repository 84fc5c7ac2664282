/*
 * Custom view that shows a progress indicator as its background drawable, either a horizontal bar
 * or a circle. Each setter stores its field and calls update. Update turns progress into a
 * fraction of the min-to-max range and copies the colors, visibility, fill and that fraction into
 * the current indicator's drawable, writing only values that differ. Switching horizontal installs
 * a new indicator as the background. The view starts horizontal and visible, with a range of 0 to
 * 100.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Unreachable;

public final class ProgressView extends View {
    /**
     * Only the circular indicator uses this; update does not copy it to the horizontal bar.
     */
    public boolean fill;
    /**
     * If max equals min, the division in update produces NaN or infinity as the fraction.
     */
    public float max;
    public float min;
    public boolean visible;

    public final int getTrackColor() {
        int nativeGetTrackColor = trackColor;
        return nativeGetTrackColor;
    }

    /**
     * Every setter except setHorizontal stores its value and calls update without checking for a
     * change; update itself skips drawable writes that would change nothing.
     */
    public final void setTrackColor( int value ) {
        this.trackColor = value;
        this.update();
    }

    public final int getProgressColor() {
        int nativeGetProgressColor = progressColor;
        return nativeGetProgressColor;
    }

    public final void setProgressColor( int value ) {
        this.progressColor = value;
        this.update();
    }

    public final boolean getVisible() {
        boolean nativeGetVisible = visible;
        return nativeGetVisible;
    }

    public final void setVisible( boolean value ) {
        this.visible = value;
        this.update();
    }

    public final boolean getFill() {
        boolean nativeGetFill = fill;
        return nativeGetFill;
    }

    public final void setFill( boolean value ) {
        this.fill = value;
        this.update();
    }

    public final float getMax() {
        float nativeGetMax = max;
        return nativeGetMax;
    }

    public final void setMax( float value ) {
        this.max = value;
        this.update();
    }

    public final float getMin() {
        float nativeGetMin = min;
        return nativeGetMin;
    }

    public final void setMin( float value ) {
        this.min = value;
        this.update();
    }

    public final float getProgress() {
        float nativeGetProgress = progress;
        return nativeGetProgress;
    }

    public final void setProgress( float value ) {
        this.progress = value;
        this.update();
    }

    public final boolean getHorizontal() {
        boolean nativeGetHorizontal = horizontal;
        return nativeGetHorizontal;
    }

    public final void setHorizontal( boolean value ) {
        // The early return keeps the current indicator and its drawable. Without it, setting the
        // same value would replace the background with a fresh indicator.
        if ( horizontal == value ) {
            return;
        }
        this.horizontal = value;
        // True installs a HorizontalIndicator and false a CircularIndicator; the update below then
        // copies the view's current state into the new drawable.
        ProgressView.this.setType( value ? ( IndicatorShape ) new HorizontalIndicator() : ( IndicatorShape ) new CircularIndicator() );
        this.update();
    }

    /**
     * Stores the indicator and makes its drawable the view's background. Only the circular and
     * horizontal shapes have a branch.
     */
    private final void setType( IndicatorShape indicatorShape ) {
        this.indicator = indicatorShape;
        Drawable drawable;
        if ( indicatorShape instanceof CircularIndicator ) {
            drawable = ( ( CircularIndicator ) indicatorShape ).drawable;
        } else if ( indicatorShape instanceof HorizontalIndicator ) {
            drawable = ( ( HorizontalIndicator ) indicatorShape ).drawable;
        } else {
            Unreachable.noWhenBranchMatched();
            return;
        }
        this.setBackground( drawable );
    }

    /**
     * Assigned its starting value in the constructor; it goes to whichever indicator is current.
     */
    public int progressColor;

    public int trackColor;

    public float progress;

    public boolean horizontal;

    public IndicatorShape indicator;

    // Pushes the current state into the indicator's drawable, touching only the properties that changed
    public final void update() {
        // With min 0, max 100 and progress 25, the fraction is 0.25. Progress outside the range
        // gives a fraction below 0 or above 1, and it is passed on without clamping.
        float value = ( this.progress - this.min ) / Float.valueOf( this.max - this.min ).floatValue();
        // Each value is boxed and compared with areEqual before set, so a drawable property is
        // written only when it differs from the view's field.
        if ( this.indicator instanceof CircularIndicator ) {
            CircularIndicator circular = ( CircularIndicator ) this.indicator;
            ArcColorProperty func = new ArcColorProperty( circular.drawable );
            Object endResult = func.get();
            Object endResult1 = this.progressColor;
            if ( !Intrinsics.areEqual( endResult, endResult1 ) ) {
                func.set( endResult1 );
            }
            CircularTrackColorProperty func1 = new CircularTrackColorProperty( circular.drawable );
            Object endResult2 = func1.get();
            Object endResult3 = this.trackColor;
            if ( !Intrinsics.areEqual( endResult2, endResult3 ) ) {
                func1.set( endResult3 );
            }
            ArcVisibleProperty func2 = new ArcVisibleProperty( circular.drawable );
            Object endResult4 = func2.get();
            Object endResult5 = this.visible;
            if ( !Intrinsics.areEqual( endResult4, endResult5 ) ) {
                func2.set( endResult5 );
            }
            CircularFillProperty func3 = new CircularFillProperty( circular.drawable );
            Object endResult6 = func3.get();
            Object endResult7 = this.fill;
            if ( !Intrinsics.areEqual( endResult6, endResult7 ) ) {
                func3.set( endResult7 );
            }
            CircularProgressProperty func4 = new CircularProgressProperty( circular.drawable );
            Object endResult8 = func4.get();
            Object endResult9 = Float.valueOf( value );
            if ( !Intrinsics.areEqual( endResult8, endResult9 ) ) {
                func4.set( endResult9 );
            }
        } else if ( this.indicator instanceof HorizontalIndicator ) {
            HorizontalIndicator horizontalIndicator = ( HorizontalIndicator ) this.indicator;
            HorizontalColorProperty func5 = new HorizontalColorProperty( horizontalIndicator.drawable );
            Object endResult10 = func5.get();
            Object endResult11 = this.progressColor;
            if ( !Intrinsics.areEqual( endResult10, endResult11 ) ) {
                func5.set( endResult11 );
            }
            HorizontalTrackColorProperty func6 = new HorizontalTrackColorProperty( horizontalIndicator.drawable );
            Object endResult12 = func6.get();
            Object endResult13 = this.trackColor;
            if ( !Intrinsics.areEqual( endResult12, endResult13 ) ) {
                func6.set( endResult13 );
            }
            HorizontalVisibleProperty func7 = new HorizontalVisibleProperty( horizontalIndicator.drawable );
            Object endResult14 = func7.get();
            Object endResult15 = this.visible;
            if ( !Intrinsics.areEqual( endResult14, endResult15 ) ) {
                func7.set( endResult15 );
            }
            // Writing through this reference also notifies the drawable's progress animator.
            ProgressPropertyReference func8 = new ProgressPropertyReference( horizontalIndicator.drawable );
            Object endResult16 = func8.get();
            Object endResult17 = Float.valueOf( value );
            if ( !Intrinsics.areEqual( endResult16, endResult17 ) ) {
                func8.set( endResult17 );
            }
        }
    }

    public ProgressView( Context context ) {
        super( context );
        IndicatorShape indicatorShape;
        progressColor = -16711681;
        trackColor = -1;
        visible = true;
        // The field is filled here and then replaced by the separate indicator that setType
        // installs below.
        indicator = ( IndicatorShape ) new HorizontalIndicator();
        // Starting as true matches the horizontal indicator, so an early setHorizontal(true)
        // returns without doing anything.
        horizontal = true;
        max = 100.0F;
        indicatorShape = ( IndicatorShape ) new HorizontalIndicator();
        // This sets the background, but update is not called here, so the drawable keeps its own
        // values until the first setter runs.
        this.setType( indicatorShape );
    }
}
