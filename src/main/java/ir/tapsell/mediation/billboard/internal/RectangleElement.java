/*
 * Ad element drawn as a plain colored rectangle. createView builds a FrameLayout filled with the
 * color and, when a shape is given, clips it to that shape's outline. show runs the callback first
 * and then applies the element's animation if the view exists. Constraints, hide, pause, resume
 * and release do nothing for this element.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape;
import ir.tapsell.mediation.billboard.ad.draw.size.Size;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.billboard.ad.element.ElementAction;
import ir.tapsell.mediation.billboard.ad.element.OnClick;
import ir.tapsell.mediation.billboard.ad.draw.animation.AnimationUtils;

import java.util.List;

public final class RectangleElement extends Element {
    public final Shape shape;
    /**
     * The color is passed straight to setBackgroundColor as a packed color int.
     */
    public final int color;

    @Override
    public View createView( Context context ) {
        View view = new FrameLayout( context );
        view.setBackgroundColor( this.color );
        // With a null shape the view keeps its default outline and nothing is clipped.
        if ( this.shape != null ) {
            view.setOutlineProvider( new ShapeOutlineProvider( this.shape, view ) );
            // Without this call the outline provider only defines the outline and does not clip
            // the background to the shape.
            view.setClipToOutline( true );
        }
        return view;
    }

    @Override
    public void applyConstraints( Context context, ConstraintSet layout ) {
    }

    @Override
    public void show( Context context, ElementAction callback ) {
        // The callback runs before the view check, so it fires even when getView returns null and
        // no animation is applied.
        callback.invoke();
        View lv = this.getView();
        if ( lv != null ) {
            AnimationUtils.apply( lv, this.getAnimation() );
        }

    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void release() {
    }

    public RectangleElement( String id, String name, Size size, Position position, Visibility defaultVisibility,
                             TriggerTime start, TriggerTime stop, boolean keepAfterEnd, OnClick onClick, List actionsOnStart,
                             int color, Shape shape ) {
        // The element type is always Rectangle here, and every other argument goes to the base
        // Element unchanged.
        super( Element.ElementType2.Rectangle, id, name, size, position, defaultVisibility, start, stop, keepAfterEnd, onClick, actionsOnStart );
        this.color = color;
        this.shape = shape;
    }
}
