/*
 * Converts a network AdResponseModel into the billboard Ad model. toAd walks each page and turns
 * every ElementModel of the page, and of its optional pause layout, into an Element through
 * toElement. Each element is stamped with the response's ad id. toElement picks a concrete element
 * class from the model's runtime subtype, and for webviews also from its mode. It fills absent
 * colors, image fit, line limits and flags with fixed defaults. map is an instance entry point
 * that delegates to toAd.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.Color;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.billboard.ad.element.button.ButtonElement;
import ir.tapsell.mediation.billboard.ad.element.image.ImageElement;
import ir.tapsell.mediation.billboard.network.model.AdResponseModel;
import ir.tapsell.mediation.billboard.network.model.ElementModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Preconditions;

/**
 * Holds no state: both mappers are static, and the only instance method forwards to toAd.
 */
public final class AdModelMapper {

    /**
     * The shared fields (tag, timing, dismissible, onClick, size, position, visibility,
     * animations) come from the base model, but each constructor takes them in its own order.
     * Check the target class's parameter order before editing an argument list.
     */
    public static Element toElement(String adId, ElementModel elementModel) {
        Element element;
        if (elementModel instanceof ElementModel.Webview) {
            // Webview elements bundle the shared fields into one params object, so the three
            // webview classes differ only in whether they take url alone or url and title.
            WebViewElementCommonParams params = new WebViewElementCommonParams(
                    adId,
                    elementModel.tag,
                    elementModel.appearTime,
                    elementModel.dismissTime,
                    elementModel.dismissible,
                    elementModel.onClick,
                    elementModel.size,
                    elementModel.position,
                    elementModel.visibility,
                    elementModel.animations
            );
            // The mode chooses the class. BILLBOARD and both legacy play modes keep the title,
            // while PLAYABLE passes only the url.
            switch (((ElementModel.Webview) elementModel).mode) {
                case BILLBOARD:
                    element = new WebviewElement(
                            params,
                            ((ElementModel.Webview) elementModel).url,
                            ((ElementModel.Webview) elementModel).title
                    );
                    break;
                case PLAYABLE:
                    element = new BillboardWebviewElement(
                            params,
                            ((ElementModel.Webview) elementModel).url
                    );
                    break;
                case LEGACY_PLAY_BANNER:
                case LEGACY_PLAY_DEFAULT_BANNER:
                    element = new WebViewAdView(
                            params,
                            ((ElementModel.Webview) elementModel).url,
                            ((ElementModel.Webview) elementModel).title
                    );
                    break;
                // A mode not listed here goes to Preconditions.unreachable, and element is left
                // null if that call returns.
                default:
                    Preconditions.unreachable();
                    element = null;
                    break;
            }
        } else if (elementModel instanceof ElementModel.Image) {
            // A missing imageFit falls back to ContentScale.FIT_XY. Shape and placeholder pass
            // through unchanged, including null.
            element = new ImageElement(
                    elementModel.tag,
                    adId,
                    elementModel.size, elementModel.position, elementModel.visibility,
                    elementModel.appearTime, elementModel.dismissTime, elementModel.dismissible,
                    elementModel.onClick, elementModel.animations,
                    ((ElementModel.Image) elementModel).imageUrl,
                    ((ElementModel.Image) elementModel).imageFit == null ? ContentScale.FIT_XY : ((ElementModel.Image) elementModel).imageFit,
                    ((ElementModel.Image) elementModel).shape,
                    ((ElementModel.Image) elementModel).placeholder
            );
        } else if (elementModel instanceof ElementModel.Button) {
            // Absent button fields get defaults: white text, a black background and not bold. A
            // null maxLines becomes Integer.MAX_VALUE, so the line count is effectively unbounded.
            // The final argument is always null.
            element = new ButtonElement(
                    adId,
                    elementModel.size, elementModel.position, elementModel.visibility,
                    elementModel.tag, elementModel.appearTime, elementModel.dismissTime,
                    elementModel.dismissible, elementModel.onClick, elementModel.animations,
                    ((ElementModel.Button) elementModel).text,
                    ((ElementModel.Button) elementModel).textColor != null ? ((ElementModel.Button) elementModel).textColor.value : Color.Companion.getWhite_3ybwejs(),
                    ((ElementModel.Button) elementModel).fontName,
                    ((ElementModel.Button) elementModel).textSize,
                    ((ElementModel.Button) elementModel).textAlignment,
                    ((ElementModel.Button) elementModel).maxLines == null ? Integer.MAX_VALUE : ((ElementModel.Button) elementModel).maxLines,
                    ((ElementModel.Button) elementModel).backgroundColor != null ? ((ElementModel.Button) elementModel).backgroundColor.value : Color.Companion.getBlack_3ybwejs(),
                    ((ElementModel.Button) elementModel).bold == null ? false : ((ElementModel.Button) elementModel).bold,
                    ((ElementModel.Button) elementModel).ellipsize,
                    ((ElementModel.Button) elementModel).shape, null
            );
        } else if (elementModel instanceof ElementModel.Video) {
            // Video takes mediaSize in place of the shared size, and a missing background color
            // becomes transparent.
            element = new VideoElement(
                    elementModel.tag, adId,
                    elementModel.position,
                    elementModel.appearTime, elementModel.visibility, elementModel.dismissTime, elementModel.dismissible,
                    elementModel.onClick, elementModel.animations,
                    ((ElementModel.Video) elementModel).mediaSize,
                    ((ElementModel.Video) elementModel).url,
                    ((ElementModel.Video) elementModel).placeholder,
                    ((ElementModel.Video) elementModel).backgroundColor != null ? ((ElementModel.Video) elementModel).backgroundColor.value : Color.Companion.getTransparent_3ybwejs(),
                    ((ElementModel.Video) elementModel).autoPlay,
                    ((ElementModel.Video) elementModel).muted
            );
        } else if (elementModel instanceof ElementModel.Icon) {
            // An icon with no color is drawn in black on a transparent background.
            element = new IconElement(
                    elementModel.tag, adId,
                    elementModel.size, elementModel.position, elementModel.visibility,
                    elementModel.appearTime, elementModel.dismissTime, elementModel.dismissible,
                    elementModel.onClick, elementModel.animations,
                    ((ElementModel.Icon) elementModel).iconName,
                    ((ElementModel.Icon) elementModel).iconUrl,
                    ((ElementModel.Icon) elementModel).color != null ? ((ElementModel.Icon) elementModel).color.value : Color.Companion.getBlack_3ybwejs(),
                    ((ElementModel.Icon) elementModel).backgroundColor != null ? ((ElementModel.Icon) elementModel).backgroundColor.value : Color.Companion.getTransparent_3ybwejs(),
                    ((ElementModel.Icon) elementModel).shape
            );
        } else if (elementModel instanceof ElementModel.Rectangle) {
            // A rectangle with no color is transparent.
            element = new RectangleElement(
                    elementModel.tag, adId,
                    elementModel.size, elementModel.position, elementModel.visibility,
                    elementModel.appearTime, elementModel.dismissTime, elementModel.dismissible,
                    elementModel.onClick, elementModel.animations,
                    ((ElementModel.Rectangle) elementModel).color != null ? ((ElementModel.Rectangle) elementModel).color.value : Color.Companion.getTransparent_3ybwejs(),
                    ((ElementModel.Rectangle) elementModel).shape
            );
        } else if (elementModel instanceof ElementModel.Progress) {
            // Progress takes no animations, and its colors default to black on white.
            // Intrinsics.areEqual against Boolean.TRUE makes clockwise true only when the model
            // says TRUE, so both null and false pass false.
            element = new ProgressElement(
                    elementModel.tag, adId,
                    elementModel.size, elementModel.position, elementModel.visibility,
                    elementModel.appearTime, elementModel.dismissTime, elementModel.dismissible,
                    elementModel.onClick,
                    ((ElementModel.Progress) elementModel).color != null ? ((ElementModel.Progress) elementModel).color.value : Color.Companion.getBlack_3ybwejs(),
                    ((ElementModel.Progress) elementModel).backgroundColor != null ? ((ElementModel.Progress) elementModel).backgroundColor.value : Color.Companion.getWhite_3ybwejs(),
                    ((ElementModel.Progress) elementModel).animated,
                    ((ElementModel.Progress) elementModel).reverse,
                    Intrinsics.areEqual(((ElementModel.Progress) elementModel).clockwise, Boolean.TRUE)
            );
        } else if (elementModel instanceof ElementModel.DeviceBackButton) {
            // The device back button carries only the shared fields, with no styling of its own.
            element = new DeviceBackButtonElement(
                    adId,
                    elementModel.size, elementModel.position, elementModel.visibility,
                    elementModel.tag, elementModel.appearTime, elementModel.dismissTime,
                    elementModel.dismissible,
                    elementModel.onClick
            );
        } else {
            // Any other ElementModel subtype also ends in Preconditions.unreachable, with a null
            // element if that call returns.
            Preconditions.unreachable();
            element = null;
        }
        return element;
    }

    /**
     * Builds the Ad with its pages in response order. Each page receives both its own adId and the
     * response id, while every element receives only the response id.
     */
    public static Ad toAd(AdResponseModel responseModel, AdType adType) {
        // collectionSizeOrDefault sizes the list to the source collection, so 3 pages give a
        // capacity of 3. The 10 is used only for an iterable that is not a Collection.
        final List<Ad.Page> pages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responseModel.pages, 10));
        for (final AdResponseModel.PageModel responsePage : responseModel.pages) {
            final List<Element> pageElements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responsePage.elements, 10));
            for (final ElementModel element : responsePage.elements) {
                pageElements.add(toElement(responseModel.id, element));
            }
            final List<Element> pauseElements;
            // A page without a pause layout gets null for both the element list and the
            // PauseLayout, not an empty layout.
            if (responsePage.pauseLayout != null) {
                pauseElements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responsePage.pauseLayout.elements, 10));
                for (final ElementModel element : responsePage.pauseLayout.elements) {
                    pauseElements.add(toElement(responseModel.id, element));
                }
            } else {
                pauseElements = null;
            }
            // responsePage.backgroundColor is dereferenced directly, so every page in the response
            // needs a background color. The last argument is always null.
            pages.add(new Ad.Page(
                    responsePage.adId,
                    responseModel.id,
                    pageElements,
                    responsePage.backgroundColor.value,
                    responsePage.dismissTime,
                    responsePage.pauseLayout == null
                            ? null
                            : new Ad.Page.PauseLayout(
                            responsePage.pauseLayout.animations,
                            responsePage.pauseLayout.dismissTime,
                            responsePage.pauseLayout.windowDimLevel,
                            pauseElements
                    ),
                    responsePage.completeTime,
                    null
            ));
        }

        // Reward pages pass through unmapped, and a null callbacks list becomes Kotlin's
        // EmptyList, so the Ad never holds null callbacks.
        return new Ad(
                responseModel.id,
                adType,
                pages,
                responseModel.rewardPages,
                responseModel.callbacks == null ? EmptyList.INSTANCE : responseModel.callbacks
        );
    }

    // The name the response mappers of BillboardNetworkClient call.
    public final Ad map(AdResponseModel responseModel, AdType adType) {
        // Returns the same result as calling toAd directly, since the instance holds no state.
        return toAd(responseModel, adType);
    }
}
