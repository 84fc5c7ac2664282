/*
 * Ad element that shows an icon in an ImageView with a tint, a background color and an optional
 * clipping shape, and that can swap to an alternate icon. The constructor hands the common
 * settings to Element, stores the icon fields, then lets ElementInjector fill mutationNotifier and
 * registers an ImageToggleAction under the str2 key, so relay events flip the icon. createView
 * builds the view, applyConstraints raises it, and onAppear signals the callback before animating;
 * reset, pause, resume and release do nothing.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;

import ir.tapsell.mediation.billboard.ad.draw.animation.AnimationPlayer;
import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape;
import ir.tapsell.mediation.billboard.ad.draw.size.Size;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.billboard.ad.element.ElementCallback;
import ir.tapsell.mediation.billboard.ad.element.ElementInjector;
import ir.tapsell.mediation.billboard.ad.element.OnClick;

import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class IconElement extends Element {
    public final String alternateIconUrl;
    public final int backgroundColor;
    public final String iconUrl;
    /**
     * Filled by ElementInjector.inject during construction; it must be set before the register
     * call in the constructor.
     */
    public RelayRegistry mutationNotifier;
    /**
     * True while the alternate icon is shown; ImageToggleAction flips it on each toggle.
     */
    public boolean showingAlternate;
    public final Shape shape;
    public final int tint;

    public IconElement(
            String str,
            String str2,
            Size size,
            Position position,
            Visibility visibility,
            TriggerTime activeBefore,
            TriggerTime deactivateAfter,
            boolean toggleable,
            OnClick onClick,
            List disappearanceAction,
            String iconUrl,
            String alternateIconUrl,
            int tint,
            int backgroundColor,
            Shape shape) {
        super(Element.ElementType2.Icon, str, str2, size, position, visibility, activeBefore,
                deactivateAfter, toggleable, onClick, disappearanceAction);
        str.getClass();
        str2.getClass();
        size.getClass();
        position.getClass();
        visibility.getClass();
        activeBefore.getClass();
        onClick.getClass();
        disappearanceAction.getClass();
        iconUrl.getClass();
        this.iconUrl = iconUrl;
        // alternateIconUrl and shape are not null-checked and may be null; with no alternate URL,
        // ImageToggleAction ignores every toggle.
        this.alternateIconUrl = alternateIconUrl;
        this.tint = tint;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        // Injection has to run before mutationNotifier is read; if the field is still null,
        // construction throws an uninitialized-property exception.
        ElementInjector.inject(this);
        RelayRegistry mutationsNotifier = this.mutationNotifier;
        if (mutationsNotifier != null) {
            mutationsNotifier.register(str2, new ImageToggleAction(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mutationNotifier");
            throw null;
        }
    }

    @Override
    public final View createView(Context context) {
        context.getClass();
        ImageView imageView = new ImageView(context);
        // The int overload of setColorFilter tints the icon with that color.
        imageView.setColorFilter(this.tint);
        Lazy lazy = IconLoader.lazyInstance;
        imageView.setImageDrawable(IconLoader.getDrawable(context, this.iconUrl));
        imageView.setBackgroundColor(this.backgroundColor);
        Shape shape = this.shape;
        // Without a shape the view stays rectangular; with one, the outline provider gives the
        // outline and clipToOutline crops drawing to it.
        if (shape != null) {
            imageView.setOutlineProvider(new ShapeOutlineProvider(shape, imageView));
            imageView.setClipToOutline(true);
        }
        return imageView;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void applyConstraints(Context context,
                                       ConstraintSet constraintSetBuilder) {
        context.getClass();
        constraintSetBuilder.getClass();
        // getView is null until the view exists, so elevation is set only when there is one.
        View view = this.getView();
        if (view != null) {
            view.setElevation(24.0f);
        }
    }

    @Override
    public final void onAppear(
            Context context,
            ElementCallback callback) {
        context.getClass();
        callback.getClass();
        // The callback fires before the appear animation starts, not after it ends.
        callback.invoke();
        View view = this.getView();
        if (view != null) {
            AnimationPlayer.play(view, this.getAnimation());
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onRelease() {
    }
}
