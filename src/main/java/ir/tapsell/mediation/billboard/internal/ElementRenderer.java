/*
 * Turns a list of ad elements into child views of a ConstraintLayout, positions them, and
 * schedules when each one appears and hides. addElementViews clears the parent and adds one view
 * per element that yields one, then runs applyConstraints and scheduleTriggers in that order.
 * Redrawing reruns only applyConstraints on views that are already there. Positions are read for
 * the orientation in the current configuration, so the same elements can be laid out again after a
 * rotation.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.List;

import unnamed.OneCaptureLambda;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TwoCaptureLambda;
import kotlin.Pair;

public final class ElementRenderer {

    public final Context context;
    public final TriggerScheduler triggerTimer;

    public ElementRenderer(@NonNull Context context, @NonNull TriggerScheduler triggerTimer) {
        this.context = context;
        this.triggerTimer = triggerTimer;
    }

    /**
     * Starts from the layout's current constraints, so views left out of the list keep theirs.
     * Each listed element is cleared first and then rebuilt from its size, its visibility and its
     * position.
     */
    public final void applyConstraints(@NonNull ConstraintLayout layout, @NonNull List<Element> elements) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        for (Element element : elements) {
            int elementId = element.getViewId();
            constraintSet.clear(elementId);
            element.resizeView(context, constraintSet);
            element.setViewVisibility(context, constraintSet);

            Position position = element.getPosition();
            // Orientation 2 is landscape
            Position.OrientationPosition orientationPosition =
                    context.getResources().getConfiguration().orientation == 2 ? position.landscape : position.portrait;
            Position.SidePosition leftSide = orientationPosition.left;
            Position.SidePosition rightSide = orientationPosition.right;
            // With neither left nor right given, both horizontal edges connect to id 0, the same
            // id a PAGE anchor maps to, so the element is still constrained on that axis.
            if (leftSide == null && rightSide == null) {
                constraintSet.connect(elementId, 1, 0, 1);
                constraintSet.connect(elementId, 2, 0, 2);
            }
            if (leftSide != null) {
                String anchor = leftSide.anchor;
                // Any anchor other than PAGE is turned into a view id by
                // MapListUtils.toConstraintId, so it has to name another element. Margins are
                // given in dp and converted to px for this screen.
                int anchorId = Intrinsics.areEqual(anchor, "PAGE") ? 0 : MapListUtils.toConstraintId(anchor);
                // The anchor side comes from the position's element side, not from the edge being
                // set, so a left edge can attach to an anchor's right side.
                int constraintSide = leftSide.elementSide.getRef();
                int margin = DensityUtils.dpToPx(leftSide.margin, context);
                constraintSet.connect(elementId, 1, anchorId, constraintSide, margin);
            }
            if (rightSide != null) {
                String anchor = rightSide.anchor;
                int anchorId = Intrinsics.areEqual(anchor, "PAGE") ? 0 : MapListUtils.toConstraintId(anchor);
                int constraintSide = rightSide.elementSide.getRef();
                int margin = DensityUtils.dpToPx(rightSide.margin, context);
                constraintSet.connect(elementId, 2, anchorId, constraintSide, margin);
            }

            @Nullable Position.SidePosition topSide = orientationPosition.top;
            @Nullable Position.SidePosition bottomSide = orientationPosition.bottom;
            // The vertical edges follow the same rule: with neither top nor bottom given, edges 3
            // and 4 both connect to id 0.
            if (topSide == null && bottomSide == null) {
                constraintSet.connect(elementId, 3, 0, 3);
                constraintSet.connect(elementId, 4, 0, 4);
            }
            if (topSide != null) {
                String anchor = topSide.anchor;
                int anchorId = Intrinsics.areEqual(anchor, "PAGE") ? 0 : MapListUtils.toConstraintId(anchor);
                int constraintSide = topSide.elementSide.getRef();
                int margin = DensityUtils.dpToPx(topSide.margin, context);
                constraintSet.connect(elementId, 3, anchorId, constraintSide, margin);
            }
            if (bottomSide != null) {
                String anchor = bottomSide.anchor;
                int anchorId = Intrinsics.areEqual(anchor, "PAGE") ? 0 : MapListUtils.toConstraintId(anchor);
                int constraintSide = bottomSide.elementSide.getRef();
                int margin = DensityUtils.dpToPx(bottomSide.margin, context);
                constraintSet.connect(elementId, 4, anchorId, constraintSide, margin);
            }
        }
        // The set is applied once, after every element has been processed, and then a new layout
        // pass is requested.
        constraintSet.applyTo(layout);
        layout.setConstraintSet(null);
        layout.requestLayout();
    }

    /**
     * A null parent returns at once, so nothing is added, constrained or scheduled.
     */
    public final void addElementViews(@Nullable ConstraintLayout parent, @NonNull List<Element> elements) {
        List<Element> drawableElements = elements;
        if (parent == null) {
            return;
        }
        // Earlier children are dropped, so calling this again rebuilds the page rather than adding
        // duplicates.
        parent.removeAllViews();
        for (Element element : drawableElements) {
            @Nullable View view = element.initiateView(context);
            // Elements that yield no view are skipped here but still go through applyConstraints
            // and scheduleTriggers below.
            if (view == null) continue;
            // The view starts at 0 by 0, and its real size is set by resizeView when the
            // constraints are applied next.
            parent.addView(view, new ConstraintLayout.LayoutParams(0, 0));
        }
        // The views must be added before this call because the constraint set is cloned from the
        // layout's current children.
        applyConstraints(parent, elements);
        scheduleTriggers(elements);
    }

    /**
     * Redraws views that are already added (after a configuration change): their sizes,
     * visibility and constraints are applied again for the current orientation.
     */
    public final void redrawElementViews(@NonNull ConstraintLayout layout, @NonNull List<Element> elements) {
        applyConstraints(layout, elements);
    }

    public static final void appearElement(Element element, ElementRenderer renderer) {
        element.appearView(renderer.context);
    }

    public static final void disappearElement(Element element) {
        element.disappearView();
    }

    /**
     * Each element gets an appear trigger at its appear time, keyed by its ad id and an ElementTag
     * built from its tag. A hide trigger is added only when the element has a hide time.
     */
    public final void scheduleTriggers(List<Element> elements) {
        for (Element element : elements) {
            Tlog.INSTANCE.trace_L5T3pkA(LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(), LogTag.INSTANCE.getT_DRAW_cs9civ0$billboard_release(), "Drawing element.", new Pair[]{new Pair("Type", element.getType()), new Pair("Tag", element.getTag())});

            triggerTimer.schedule(element.getAppearTime(), element.getAdId(), new ElementTag(element.getTag()), new TwoCaptureLambda(element, 0, this));

            TriggerTime hideTime = element.getHideTime();
            if (hideTime != null) {
                triggerTimer.schedule(hideTime, element.getAdId(), new ElementTag(element.getTag()), new OneCaptureLambda(element, 28));
            }
        }
    }

}
