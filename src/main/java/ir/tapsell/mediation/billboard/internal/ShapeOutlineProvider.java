/*
 * Gives a view an outline that follows its ad shape, which Android uses for clipping and shadows.
 * Rounded shapes with four separate corner radii become a path, shapes with a single radius become
 * a round rect, and circles become an oval. For any other shape, the outline is left as it was
 * passed in.
 */
package ir.tapsell.mediation.billboard.internal;

import android.graphics.Outline;
import android.graphics.Path;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import ir.tapsell.mediation.billboard.ad.draw.shape.CircleShape;
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Shape shape;
    /**
     * Sizes are read from this view, not from the view argument of getOutline.
     */
    public final View targetView;

    public ShapeOutlineProvider(Shape shape, View view) {
        this.shape = shape;
        this.targetView = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Shape shape = this.shape;
        if (shape instanceof Shape.Rounded) {
            Path path = new Path();
            Shape roundedShape = this.shape;
            View targetView = this.targetView;
            float width = (float) targetView.getWidth();
            float height = (float) targetView.getHeight();
            float topLeft = ((Shape.Rounded) roundedShape).topLeftRadius;
            float topRight = ((Shape.Rounded) roundedShape).topRightRadius;
            float bottomRight = ((Shape.Rounded) roundedShape).bottomRightRadius;
            float bottomLeft = ((Shape.Rounded) roundedShape).bottomLeftRadius;
            // Each corner radius is given twice, as x and y, going clockwise from the top left, so
            // each corner is a circular arc.
            path.addRoundRect(0.0f, 0.0f, width, height, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
            // From API 30, setPath accepts any path. Older versions only have setConvexPath, which
            // needs a convex path.
            if (Build.VERSION.SDK_INT >= 30) {
                outline.setPath(path);
            } else {
                outline.setConvexPath(path);
            }
        } else if (shape instanceof Shape.AllRounded) {
            // One radius applies to all four corners over the whole view size.
            outline.setRoundRect(0, 0, this.targetView.getWidth(), this.targetView.getHeight(), ((Shape.AllRounded) this.shape).radius);
        } else if (shape instanceof CircleShape) {
            // The smaller side is used as the diameter, placed at the top left, so a 200 by 100
            // view gets a 100 by 100 circle at 0,0.
            int min = Math.min(this.targetView.getWidth(), this.targetView.getHeight());
            outline.setOval(0, 0, min, min);
        }
    }
}
