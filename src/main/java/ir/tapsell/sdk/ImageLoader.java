/*
 * Downloads ad images with Glide when it is on the classpath, otherwise with Picasso, and does
 * nothing when neither is present. Preloaded bitmaps go into a shared LRU cache sized in
 * kilobytes, and the ad loader is refreshed once that cache holds exactly two entries. Display
 * calls load straight into an ImageView with an optional fallback, and small helpers fill rating
 * and text views.
 */
package ir.tapsell.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Preconditions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import ir.tapsell.sdk.nativeads.views.RateStarView;

import androidx.collection.LruCache;

public abstract class ImageLoader {

    // entries are sized in kilobytes
    private final static LruCache cache = new LruCache(1024 * 4) {
        @Override
        public int sizeOf(Object key, Object value) {
            // The casts assume String keys and Bitmap values, as preloadImage stores them;
            // anything else put in through getCache would throw ClassCastException here.
            return bitmapSize((String) key, (Bitmap) value);
        }

        public int bitmapSize(String key, Bitmap value) {

            // Integer division truncates, so a bitmap under 1024 bytes counts as zero toward the
            // limit.
            return value.getByteCount() / 1024;
        }
    };

    public static void preloadImage(final Context context, final String url, final AdLoader2 adLoader) {
        if (BillingUtils.isClassPresent("com.bumptech.glide.Glide")) {
            Preconditions.c(context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
                            + "returns null (which usually occurs when getActivity() is called before the Fragment is attached "
                            + "or after the Fragment is destroyed).");
            RequestManager rm = Glide.a(context).e.c(context);
            rm.getClass();
            RequestBuilder<Bitmap> requestBuilder = new RequestBuilder<>(rm.a, rm, Bitmap.class, rm.b)
                    .a(RequestManager.k)
                    .y(url);
            requestBuilder.w(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    cache.put(url, resource);
                    // With distinct URLs and no eviction, refresh fires only on the put that makes
                    // the count exactly two: the first image leaves one entry, the second makes
                    // two and triggers it, and a third makes three and does not.
                    if (cache.snapshot().size() == 2) {
                        adLoader.refresh();
                    }
                }
            }, requestBuilder);
        } else if (BillingUtils.isClassPresent("com.squareup.picasso.Picasso")) {
            Picasso.get().load(url).into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    cache.put(url, bitmap);
                    // Same exactly-two rule as the Glide path, so either library triggers the
                    // refresh the same way.
                    if (ImageLoader.cache.snapshot().size() == 2)
                        adLoader.refresh();
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
        }
    }

    private static void loadWithPicasso(ImageView imageView, String imageUrl, Drawable fallbackDrawable,
                                        boolean isLandscape) {
        Logger.debug(false, "NativeUtils", "loadWidthPicasso: " + imageUrl);
        RequestCreator requestCreator = Picasso.get()
                .load(imageUrl);

        if (fallbackDrawable != null) {
            requestCreator.placeholder(fallbackDrawable);
        }
        requestCreator.into(imageView);
    }

    public static void loadImage(ImageView imageView, String imageUrl, Drawable fallbackDrawable, boolean isLandscape) {
        // Null views and null or empty URLs return silently, before either library is consulted.
        if (imageView == null) {
            return;
        }
        if (imageUrl == null || imageUrl.isEmpty()) {
            return;
        }
        // Glide wins when both libraries are present; with neither, nothing is loaded.
        if (BillingUtils.isClassPresent("com.bumptech.glide.Glide")) {
            //Glide is accessible
            loadWithGlide(imageView, imageUrl, fallbackDrawable, isLandscape);
        } else if (BillingUtils.isClassPresent("com.squareup.picasso.Picasso")) {
            //Picasso is accessible
            loadWithPicasso(imageView, imageUrl, fallbackDrawable, isLandscape);
        }
    }

    public static void displayImage(ImageView imageView, String imageUrl, Drawable fallbackDrawable, boolean isLandscape) {
        loadImage(imageView, imageUrl, fallbackDrawable, isLandscape);
    }

    public static void clearImageCache() {
        // Empties only this LRU cache; the libraries' own caches are not touched.
        cache.evictAll();
    }

    public static void setRating(View view, float rate) {
        if (view == null) {
            return;
        }
        // A RatingBar is also made indicator-only so the user cannot change the shown rate; view
        // types other than RatingBar and RateStarView are ignored.
        if (view instanceof RatingBar) {
            RatingBar ratingBar = (RatingBar) view;
            ratingBar.setRating(rate);
            ratingBar.setIsIndicator(true);
            return;
        }
        if (view instanceof RateStarView) {
            RateStarView rateStarView = (RateStarView) view;
            rateStarView.setRate(rate);
        }
    }

    public static void setText(View view, String text) {
        if (view == null) {
            return;
        }
        if (text == null) {
            text = "";
        }
        // The cast throws ClassCastException for any view that is not a TextView; only null views
        // are filtered out above.
        TextView textView = (TextView) view;
        textView.setText(text);
    }

    /**
     * Hands out the live cache itself, so callers share and can change the same entries.
     */
    public static LruCache getCache() {
        return cache;
    }

    /**
     * Unlike preloadImage, this load for a view never adds to the shared LRU cache or triggers a
     * refresh.
     */
    private static void loadWithGlide(ImageView imageView, String imageUrl,
                                      Drawable fallbackDrawable, boolean isLandscape) {
        Logger.debug(false, "NativeUtils", "loadWidthGlide: " + imageUrl);
        Context applicationContext = imageView.getContext().getApplicationContext();
        Preconditions.c(applicationContext,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
                        + "returns null (which usually occurs when getActivity() is called before the Fragment is attached "
                        + "or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.a(applicationContext).e.c(applicationContext);
        requestManager.getClass();
        RequestBuilder<Drawable> requestBuilder = new RequestBuilder<>(requestManager.a,
                requestManager, Drawable.class, requestManager.b)
                .y(imageUrl);
        ((RequestBuilder) ((RequestBuilder) requestBuilder.i(fallbackDrawable))
                .d(DiskCacheStrategy.c)).v(imageView);
    }
}
