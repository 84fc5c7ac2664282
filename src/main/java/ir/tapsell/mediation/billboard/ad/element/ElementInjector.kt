// Fills the @Inject fields of the elements the ad model creates, from the billboard component.
package ir.tapsell.mediation.billboard.ad.element

import ir.tapsell.mediation.billboard.ad.element.button.ButtonElement
import ir.tapsell.mediation.billboard.ad.element.image.ImageElement
import ir.tapsell.mediation.billboard.di.BillboardComponent
import ir.tapsell.mediation.billboard.internal.IconElement
import ir.tapsell.mediation.billboard.internal.ProgressElement
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.TapsellInternals

/**
 * Each overload passes the element to the billboard component's matching inject method, and Kotlin
 * picks the overload by the argument's static type.
 */
object ElementInjector {
    /**
     * Read anew on each access, so every inject call asks TapsellInternals for the component and
     * throws TapsellException when none is registered.
     */
    private val component: BillboardComponent
        get() = TapsellInternals.INSTANCE.getComponent(BillboardComponent::class.java)
            ?: throw TapsellException("Unable to get billboard component in element class")

    @JvmStatic
    fun inject(element: ImageElement) = component.inject(element)

    @JvmStatic
    fun inject(element: ButtonElement) = component.inject(element)

    @JvmStatic
    fun inject(element: IconElement) = component.inject(element)

    @JvmStatic
    internal fun inject(element: ProgressElement) = component.inject(element)
}
