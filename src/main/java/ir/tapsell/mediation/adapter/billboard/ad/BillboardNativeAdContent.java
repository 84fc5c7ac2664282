/*
 * Immutable value holding one native ad's identifier, text fields and image addresses, with
 * value-based equality and a readable toString. BillboardNativeAdContentJsonAdapter reads and
 * writes it from JSON, where adId is required and every other field may be null. One instance is
 * nested inside BillboardNativeAdShowInfo as its content.
 */
package ir.tapsell.mediation.adapter.billboard.ad;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;

@JsonClass(generateAdapter = true)
public final class BillboardNativeAdContent {

    /**
     * Required identifier. hashCode uses it without a null check, so it can only hash instances
     * whose adId is non-null, which the JSON adapter guarantees.
     */
    public final String adId;

    public final String title;

    public final String description;

    public final String iconUrl;

    public final String callToActionText;

    public final String imageUrl;

    public BillboardNativeAdContent(String adId, String title, String description, String iconUrl, String callToActionText, String imageUrl) {
        this.adId = adId;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.callToActionText = callToActionText;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillboardNativeAdContent)) {
            return false;
        }
        BillboardNativeAdContent content = (BillboardNativeAdContent) o;
        if (!Intrinsics.areEqual(adId, content.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, content.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, content.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, content.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(callToActionText, content.callToActionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, content.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, and each null optional
        // field adds 0. For adId "a" (hash 97) with every other field null, the result is 97 *
        // 31^5, which wraps around int to -1517939649.
        int result = adId.hashCode() * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        result = (result + (callToActionText == null ? 0 : callToActionText.hashCode())) * 31;
        return result + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order. imageUrl and the closing parenthesis go to
        // Strings.appendAndBuild instead of being appended inline.
        return Strings.appendAndBuild(new StringBuilder("BillboardNativeAdContent(adId=").append(adId).append(", title=").append(title)
                .append(", description=").append(description).append(", iconUrl=").append(iconUrl).append(", callToActionText=")
                .append(callToActionText).append(", imageUrl="), imageUrl, ')');
    }
}
