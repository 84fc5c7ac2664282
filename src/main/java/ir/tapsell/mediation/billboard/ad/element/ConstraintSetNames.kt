// The shrunk names Element and its subclasses use for ConstraintSet members: g = getParameters (the
// constraint of a view id, created on first use), d = layout, b = propertySet; on the layout b/c =
// width/height, d0/e0 = width/height percent, y = dimension ratio; on the property set a = visibility.
package ir.tapsell.mediation.billboard.ad.element

import androidx.constraintlayout.widget.ConstraintSet

/**
 * Calling g on a view id with no constraint yet adds one to the set, so even a read changes the
 * set.
 */
internal fun ConstraintSet.g(viewId: Int): ConstraintSet.Constraint = getParameters(viewId)
internal val ConstraintSet.Constraint.d: ConstraintSet.Layout get() = layout
internal val ConstraintSet.Constraint.b: ConstraintSet.PropertySet get() = propertySet
/**
 * Raw sizes in pixels, or a ConstraintSet constant such as MATCH_CONSTRAINT (0) or WRAP_CONTENT.
 */
internal var ConstraintSet.Layout.b: Int
    get() = mWidth
    set(value) { mWidth = value }
internal var ConstraintSet.Layout.c: Int
    get() = mHeight
    set(value) { mHeight = value }
internal var ConstraintSet.Layout.d0: Float
    get() = widthPercent
    set(value) { widthPercent = value }
internal var ConstraintSet.Layout.e0: Float
    get() = heightPercent
    set(value) { heightPercent = value }
/**
 * A ratio string such as "16:9"; null leaves the ratio unset.
 */
internal var ConstraintSet.Layout.y: String?
    get() = dimensionRatio
    set(value) { dimensionRatio = value }
/**
 * Takes View visibility constants: VISIBLE, INVISIBLE or GONE.
 */
internal var ConstraintSet.PropertySet.a: Int
    get() = visibility
    set(value) { visibility = value }
