/*
 * One-argument callback registered by IconElement that swaps its ImageView between the main and
 * the alternate icon each time it runs; the Unit argument carries no data.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageToggleAction extends Lambda implements Function1 {
    public final IconElement icon;

    public ImageToggleAction(IconElement iconElement) {
        super(1);
        this.icon = iconElement;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Unit) obj).getClass();
        // With no alternate URL, each toggle does nothing and showingAlternate stays false.
        if (this.icon.alternateIconUrl != null) {
            View view = this.icon.getView();
            // The view must already exist; getClass throws NullPointerException if it is null.
            view.getClass();
            ImageView imageView = (ImageView) view;
            if (this.icon.showingAlternate) {
                Lazy lazy = IconLoader.lazyInstance;
                Context context = imageView.getContext();
                context.getClass();
                imageView.setImageDrawable(IconLoader.getDrawable(context, this.icon.iconUrl));
            } else {
                Lazy lazy2 = IconLoader.lazyInstance;
                Context context2 = imageView.getContext();
                context2.getClass();
                imageView.setImageDrawable(IconLoader.getDrawable(context2, this.icon.alternateIconUrl));
            }
            // Flipping after the swap keeps the flag in step with what is shown: starting false,
            // the first call loads the alternate and sets true, and the second restores the main
            // icon.
            this.icon.showingAlternate = !this.icon.showingAlternate;
        }
        return Unit.INSTANCE;
    }
}
