// The two sizes that carry no amount: match the constraints, wrap the content.
package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize

/** The dimension spreads across its constraints (ConstraintSet.MATCH_CONSTRAINT). */
object MatchConstraintSize : DimensionSize

/** The dimension wraps the view's content (ConstraintSet.WRAP_CONTENT). */
object WrapContentSize : DimensionSize
