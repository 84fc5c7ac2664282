package ir.tapsell.mediation.ad.views.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes)
{
    /**
     * The form the Java callers use for the default arguments: bit 2 of [mask] takes the default
     * attrs, bit 4 the default defStyleAttr, bit 8 the default defStyleRes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int, mask: Int, marker: Any?) : this(
        context,
        if (mask and 2 != 0) null else attrs,
        if (mask and 4 != 0) 0 else defStyleAttr,
        if (mask and 8 != 0) 0 else defStyleRes
    )
}
