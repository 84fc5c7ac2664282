/*
 * Turns a list of Animation descriptions into property animators on one Android view and plays
 * them all at once. animate maps Rotation, Fade, each axis of Scale and each axis of Translation
 * to an ObjectAnimator on the matching view property, skipping empty value lists. applyConfig
 * copies duration, repeat settings and interpolator from each animation's AnimationConfig onto its
 * animator. The animators then start together in one AnimatorSet, or a warning is logged when none
 * were built.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.internal.AnimationProperty;
import ir.tapsell.mediation.billboard.internal.Interpolator;
import ir.tapsell.mediation.billboard.internal.RepeatMode;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import android.animation.Animator;
import unnamed.KotlinErrors;

public abstract class AnimatorFactory {
   /**
    * Both arguments must be non-null; the getClass() calls throw NullPointerException otherwise.
    */
   public static final void animate(View view, List animations_) {
      view.getClass();
      animations_.getClass();
      Iterable animations = (Iterable)animations_;
      // Holds one animator per non-empty value list; for example, a Scale with both lists filled
      // adds two.
      ArrayList animators = new ArrayList();
      Iterator iterator = animations.iterator();

      while(iterator.hasNext()) {
         // Animation types other than the four handled below fall through and add nothing.
         Animation animation = (Animation)iterator.next();
         List values;
         if (animation instanceof Animation.Rotation) {
            // Pivots are fractions of the view's current size: pivotX 0.5 on a 200 px wide view
            // puts the pivot at 100 px. Before layout the size is 0, so the pivot is 0. The pivot
            // is set on the view itself, so with several Rotation or Scale entries the last one's
            // pivot is what every animator uses.
            view.setPivotX(view.getWidth() * ((Animation.Rotation)animation).pivotX);
            view.setPivotY(view.getHeight() * ((Animation.Rotation)animation).pivotY);
            values = ((Animation.Rotation)animation).values;
            // An empty list becomes null so no animator is created for it.
            if (values.isEmpty()) {
               values = null;
            }

            if (values != null) {
               String property = AnimationProperty.ROTATION.getValue();
               float[] floats = CollectionsKt.toFloatArray(values);
               // ofFloat moves the named property through the values as keyframes; with a single
               // value it starts from the property's current value.
               ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, Arrays.copyOf(floats, floats.length));
               animator.getClass();
               applyConfig(animator, ((Animation.Rotation)animation).config);
               animators.add(animator);
            }
         } else if (animation instanceof Animation.Scale) {
            // Both scale axes share this one pivot.
            view.setPivotX(view.getWidth() * ((Animation.Scale)animation).pivotX);
            view.setPivotY(view.getHeight() * ((Animation.Scale)animation).pivotY);
            values = ((Animation.Scale)animation).valuesOfX;
            if (values.isEmpty()) {
               values = null;
            }

            if (values != null) {
               String property = AnimationProperty.SCALE_X.getValue();
               float[] floats = CollectionsKt.toFloatArray(values);
               ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, Arrays.copyOf(floats, floats.length));
               animator.getClass();
               applyConfig(animator, ((Animation.Scale)animation).config);
               animators.add(animator);
            }

            // Each axis is handled on its own, so an empty valuesOfX still lets valuesOfY animate.
            values = ((Animation.Scale)animation).valuesOfY;
            if (values.isEmpty()) {
               values = null;
            }

            if (values != null) {
               String property = AnimationProperty.SCALE_Y.getValue();
               float[] floats = CollectionsKt.toFloatArray(values);
               ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, Arrays.copyOf(floats, floats.length));
               animator.getClass();
               applyConfig(animator, ((Animation.Scale)animation).config);
               animators.add(animator);
            }
         } else if (animation instanceof Animation.Translation) {
            // Translation sets no pivot; its values go straight to the translation properties.
            values = ((Animation.Translation)animation).valuesOfX;
            if (values.isEmpty()) {
               values = null;
            }

            if (values != null) {
               String property = AnimationProperty.TRANSLATION_X.getValue();
               float[] floats = CollectionsKt.toFloatArray(values);
               ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, Arrays.copyOf(floats, floats.length));
               animator.getClass();
               applyConfig(animator, ((Animation.Translation)animation).config);
               animators.add(animator);
            }

            values = ((Animation.Translation)animation).valuesOfY;
            if (values.isEmpty()) {
               values = null;
            }

            if (values != null) {
               String property = AnimationProperty.TRANSLATION_Y.getValue();
               float[] floats = CollectionsKt.toFloatArray(values);
               ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, Arrays.copyOf(floats, floats.length));
               animator.getClass();
               applyConfig(animator, ((Animation.Translation)animation).config);
               animators.add(animator);
            }
         } else if (animation instanceof Animation.Fade) {
            // Fade drives the view's alpha property.
            values = ((Animation.Fade)animation).values;
            if (values.isEmpty()) {
               values = null;
            }

            if (values != null) {
               String property = AnimationProperty.ALPHA.getValue();
               float[] floats = CollectionsKt.toFloatArray(values);
               ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, Arrays.copyOf(floats, floats.length));
               animator.getClass();
               applyConfig(animator, ((Animation.Fade)animation).config);
               animators.add(animator);
            }
         }
      }

      // When no list had values nothing starts and only a warning is logged.
      if (animators.isEmpty()) {
         TapsellLogger logger = Tlog.INSTANCE;
         LogTag tag = LogTag.INSTANCE;
         logger.warn_L5T3pkA(tag.getT_BILLBOARD_cs9civ0(), tag.getT_ANIMATOR_cs9civ0$billboard_release(), "No valid animators found for the given animations.");
      } else {
         AnimatorSet set = new AnimatorSet();
         // playTogether starts every animator at the same moment, each keeping its own duration,
         // repeat settings and interpolator.
         set.playTogether((Animator[]) animators.toArray(new Animator[0]));
         set.start();
      }

   }

   /**
    * Called once per animator, so each gets its own settings and its own interpolator instance.
    */
   public static final void applyConfig(ObjectAnimator animator, AnimationConfig config) {
      // The duration is passed on exactly as config.duration.getTime() returns it.
      animator.setDuration(config.duration.getTime());
      // Set before the switch so that the INFINITE case can overwrite it.
      animator.setRepeatCount(config.repeatCount);
      int repeatMode;
      switch(config.repeatMode) {
      // INFINITE sets the repeat count to -1, which matches ValueAnimator.INFINITE, and restarts
      // each cycle. 2 and 1 match REVERSE and RESTART.
      case INFINITE:
         animator.setRepeatCount(-1);
         repeatMode = 1;
         break;
      case REVERSE:
         repeatMode = 2;
         break;
      case RESTART:
         repeatMode = 1;
         break;
      default:
         KotlinErrors.noWhenBranchMatched();
         return;
      }

      // The mode only shows an effect when the animator repeats, that is, when the repeat count is
      // above 0 or infinite.
      animator.setRepeatMode(repeatMode);
      BaseInterpolator timeInterpolator;
      // The interpolator shapes progress within each cycle; CYCLE is built with 1 cycle per run.
      switch(config.interpolator) {
      case ACCELERATE:
         timeInterpolator = new AccelerateInterpolator();
         break;
      case ACCELERATE_DECELERATE:
         timeInterpolator = new AccelerateDecelerateInterpolator();
         break;
      case ANTICIPATE:
         timeInterpolator = new AnticipateInterpolator();
         break;
      case ANTICIPATE_OVERSHOOT:
         timeInterpolator = new AnticipateOvershootInterpolator();
         break;
      case BOUNCE:
         timeInterpolator = new BounceInterpolator();
         break;
      case CYCLE:
         timeInterpolator = new CycleInterpolator(1.0F);
         break;
      case DECELERATE:
         timeInterpolator = new DecelerateInterpolator();
         break;
      case LINEAR:
         timeInterpolator = new LinearInterpolator();
         break;
      case OVERSHOOT:
         timeInterpolator = new OvershootInterpolator();
         break;
      default:
         KotlinErrors.noWhenBranchMatched();
         return;
      }

      animator.setInterpolator(timeInterpolator);
   }
}
