/*
 * Bundles ten settings of a web-view element: the ad id, a tag, appear and hide times, a mandatory
 * flag, a click action, size, position, visibility and appear animations. It is an immutable value
 * whose equals, hashCode and toString all cover the same ten fields, so two instances with equal
 * fields compare equal and hash alike, for example as map keys.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.size.Size;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility;
import ir.tapsell.mediation.billboard.ad.element.OnClick;

import java.util.List;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewElementCommonParams {
    public final String adId;
    public final String tag;
    public final TriggerTime appearTime;
    /**
     * May be null; hashCode maps a null hideTime to 0, the only field it treats that way.
     */
    public final TriggerTime hideTime;
    public final boolean mandatory;
    public final OnClick onClick;
    public final Size size;
    public final Position position;
    public final Visibility visibility;
    /**
     * Compared with List.equals, so two lists match when they hold equal elements in the same
     * order.
     */
    public final List appearAnimations;

    public WebViewElementCommonParams(
            String adId, String tag, TriggerTime appearTime, TriggerTime hideTime,
            boolean mandatory, OnClick onClick, Size size, Position position,
            Visibility visibility, List appearAnimations) {
        this.adId = adId;
        this.tag = tag;
        this.appearTime = appearTime;
        this.hideTime = hideTime;
        this.mandatory = mandatory;
        this.onClick = onClick;
        this.size = size;
        this.position = position;
        this.visibility = visibility;
        this.appearAnimations = appearAnimations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewElementCommonParams)) {
            return false;
        }
        WebViewElementCommonParams webViewElementCommonParams =
                (WebViewElementCommonParams) obj;

        if (!Intrinsics.areEqual(adId, webViewElementCommonParams.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, webViewElementCommonParams.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(appearTime, webViewElementCommonParams.appearTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(hideTime, webViewElementCommonParams.hideTime)) {
            return false;
        }
        // The only primitive field, so it is compared with != directly.
        if (mandatory != webViewElementCommonParams.mandatory) {
            return false;
        }
        if (!Intrinsics.areEqual(onClick, webViewElementCommonParams.onClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(size, webViewElementCommonParams.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(position, webViewElementCommonParams.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(visibility, webViewElementCommonParams.visibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(appearAnimations,
                webViewElementCommonParams.appearAnimations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires adId, appearTime, onClick, size, position, visibility and appearAnimations to
        // be non-null, since each is dereferenced here; only hideTime may be null.
        int result = HashHelper.combine(adId.hashCode() * 31, 31, tag);
        result = (appearTime.hashCode() + result) * 31;
        result = (result + (hideTime == null ? 0 : hideTime.hashCode())) * 31;
        // Each step adds one field's hash and multiplies by 31, wrapping on int overflow; if
        // result is 10 before this line, true gives (10 + 1) * 31 = 341 and false gives 310.
        result = (result + (mandatory ? 1 : 0)) * 31;
        result = (onClick.hashCode() + result) * 31;
        result = (size.hashCode() + result) * 31;
        result = (position.hashCode() + result) * 31;
        result = (visibility.hashCode() + result) * 31;
        // The last field is added without a final multiply by 31.
        return appearAnimations.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "WebViewElementCommonParams(adId=" + adId + ", tag=" + tag + ", appearTime=" +
                appearTime + ", hideTime=" + hideTime + ", mandatory=" + mandatory + ", " +
                "onClick=" + onClick + ", size=" + size + ", position=" + position + ", " +
                "visibility=" + visibility + ", appearAnimations=" + appearAnimations + ")";
    }

}
