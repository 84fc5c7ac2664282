/*
 * Collects the widgets that show a native ad's parts and freezes them into a NativeAdView. Each
 * with* call on Builder first checks that the view sits somewhere below the builder's container
 * and throws TapsellException if it does not. Only after that check does it store the view, so
 * widgets must already be attached inside the container when they are passed. Widgets never passed
 * stay null, and build copies what the builder holds at that moment.
 */
package ir.tapsell.mediation.ad.views.ntv

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ir.tapsell.mediation.core.internal.TapsellException

/**
 * Built only through Builder.build. Every field is read from the builder once in init, so later
 * calls on that builder do not change this object.
 */
class NativeAdView private constructor(builder: Builder) {
    val container: NativeAdViewContainer
    val sponsoredView: TextView?
    val ctaButtonView: Button?
    val titleView: TextView?
    val logoView: ImageView?
    val descriptionView: TextView?
    val mediaView: FrameLayout?

    init {
        container = builder.container
        sponsoredView = builder.sponsoredView
        ctaButtonView = builder.ctaButtonView
        titleView = builder.titleView
        logoView = builder.logoView
        descriptionView = builder.descriptionView
        mediaView = builder.mediaView
    }

    class Builder(val container: NativeAdViewContainer) {
        /**
         * Readable from outside but set only through the matching with* method, so every stored
         * view has passed the container check.
         */
        var sponsoredView: TextView? = null
            private set
        var ctaButtonView: Button? = null
            private set
        var titleView: TextView? = null
            private set
        var descriptionView: TextView? = null
            private set
        var logoView: ImageView? = null
            private set
        var mediaView: FrameLayout? = null
            private set

        fun withSponsored(sponsoredView: TextView): Builder {
            return applyWithParentCheck(sponsoredView) {
                this.sponsoredView = sponsoredView
            }
        }

        fun withCtaButton(ctaButtonView: Button): Builder {
            return applyWithParentCheck(ctaButtonView) {
                this.ctaButtonView = ctaButtonView
            }
        }

        fun withTitle(titleView: TextView): Builder {
            return applyWithParentCheck(titleView) {
                this.titleView = titleView
            }
        }

        fun withLogo(logoView: ImageView): Builder {
            return applyWithParentCheck(logoView) {
                this.logoView = logoView
            }
        }

        fun withDescription(descriptionView: TextView): Builder {
            return applyWithParentCheck(descriptionView) {
                this.descriptionView = descriptionView
            }
        }

        fun withMedia(mediaView: FrameLayout): Builder {
            return applyWithParentCheck(mediaView) {
                this.mediaView = mediaView
            }
        }

        fun build(): NativeAdView {
            return NativeAdView(this)
        }


        /**
         * Runs the check before the block, so a rejected view throws without replacing any view
         * stored earlier. apply returns this builder for chaining.
         */
        private fun applyWithParentCheck(view: View, block: () -> Unit) = apply {
            checkParentView(view)
            block()
        }

        // Walks up the view hierarchy until the container is reached; fails if a non-ViewGroup parent is hit first
        private fun checkParentView(view: View) {
            // Stops as soon as the direct parent is the container. For example, a title inside a
            // LinearLayout inside the container recurses once, on the LinearLayout, whose parent
            // matches. A detached view with a null parent throws. So does the container itself
            // passed to withMedia, because the walk climbs past the root.
            if (container != view.parent) checkParentView(
                view.parent as? ViewGroup ?: throw TapsellException("Illegal view was provided. All native view widgets must be inside the provided 'NativeAdViewContainer'")
            )
        }
    }
}
