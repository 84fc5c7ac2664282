/*
 * Drives one ad's pages inside a FrameLayout container through a small state machine. The ad
 * starts INITIATED, draw shows the first page and makes it ACTIVE, pause and resume switch between
 * ACTIVE and PAUSED, and destroy ends in TERMINATED. pageIndex counts the pages taken so far, so
 * the current page is the one at pageIndex - 1. drawNextPage swaps the current page for the next
 * one, and after the last page it reports a dismiss through the shared AdStateNotifier and calls
 * the subclass's triggerDestroy. Subclasses provide layout setup, first drawing and destruction.
 */
package ir.tapsell.mediation.billboard.ad.draw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.ad.state.IllegalAdStateException;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.billboard.internal.OnboardAdState;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.Pair;
import unnamed.Strings;

public abstract class OnboardAd {
   public final Ad ad;
   public final FrameLayout container;
   public ConstraintLayout layout;
   /**
    * Counts the pages already taken from ad.getPages(). 0 means none has been drawn yet, and
    * currentPage returns null in that case.
    */
   public int pageIndex;
   public OnboardAdState state;
   public final BillboardComponent component;
   public final AdStateNotifier stateNotifier;

   public OnboardAd(Ad ad, FrameLayout container) {
      super();
      this.ad = ad;
      this.container = container;
      // The billboard component is required at construction. Without it the constructor throws
      // TapsellException, so no instance exists without a state notifier.
      BillboardComponent billboardComponent = TapsellInternals.INSTANCE.getComponent(BillboardComponent.class);
      if (billboardComponent == null) {
         throw sneakyThrow(new TapsellException("Unable to find billboard component in onboard ad"));
      } else {
         this.component = billboardComponent;
         this.stateNotifier = this.component.adStateNotifier();
         this.state = OnboardAdState.INITIATED;
      }
   }

   public final Ad getAd() {
      return this.ad;
   }

   public final FrameLayout getContainer() {
      return this.container;
   }

   public final ConstraintLayout getLayout() {
      return this.layout;
   }

   public final void setLayout(ConstraintLayout layout) {
      this.layout = layout;
   }

   public final ConstraintLayout createLayout() {
      // Builds the layout from the container's context. Both dimensions are -1 (MATCH_PARENT). The
      // result is not stored in this.layout, so a caller has to pass it to setLayout.
      ConstraintLayout layout = new ConstraintLayout(this.container.getContext());
      layout.setId(View.generateViewId());
      layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      return layout;
   }

   public final void initiate(Context context) {
      // Layout setup runs before the first drawing, so the drawing step can rely on whatever the
      // subclass prepared.
      this.initializeLayout(context);
      this.initiateDraw(context);
   }

   public abstract void initializeLayout(Context context);

   public abstract void initiateDraw(Context context);

   public abstract void triggerDestroy();

   public final void destroy() {
      // A second destroy call only logs a warning, so the current page is destroyed at most once
      // through this method.
      if (this.state != OnboardAdState.TERMINATED) {
         Ad.Page page = this.currentPage();
         if (page != null) {
            page.destroy();
         }

         this.state = OnboardAdState.TERMINATED;
      } else {
         this.logInvalidCall("Destroy");
      }
   }

   public final void draw() {
      // Drawing is allowed only from INITIATED. Any other state throws IllegalAdStateException
      // without declaring it.
      if (this.state != OnboardAdState.INITIATED) {
         throw sneakyThrow(new IllegalAdStateException("Received draw call for a " + this.state + " ad"));
      } else {
         Ad.Page page;
         int index = this.pageIndex;
         // Takes the page at pageIndex and advances the index. For example, with 2 pages and
         // pageIndex 0, page 0 is drawn and pageIndex becomes 1.
         if (index < this.ad.getPages().size()) {
            this.pageIndex = index + 1;
            page = this.ad.getPages().get(index);
         } else {
            page = null;
         }

         Unit drawn;
         if (page != null) {
            page.draw(this.layout);
            this.state = OnboardAdState.ACTIVE;
            drawn = Unit.INSTANCE;
         } else {
            drawn = null;
         }

         // An ad with no pages logs an error and hands off to triggerDestroy, and its state stays
         // INITIATED.
         if (drawn == null) {
            TapsellLogger logger = Tlog.INSTANCE;
            LogTag tag = LogTag.INSTANCE;
            logger.error_L5T3pkA(tag.getT_BILLBOARD_cs9civ0(), tag.getT_DRAW_cs9civ0$billboard_release(), "Received draw call but no page was found");
            this.triggerDestroy();
         }

      }
   }

   public final void drawNextPage() throws IllegalAdStateException {
      if (this.state != OnboardAdState.ACTIVE) {
         throw new IllegalAdStateException("Received next page draw call for a " + this.state + " ad");
      } else if (this.ad.getPages().size() == this.pageIndex) {
         this.stateNotifier.triggerDismiss$billboard_release(this.ad.getId());
         this.triggerDestroy();
      } else {
         // The current page is torn down before the next one is drawn into the same layout.
         Ad.Page page = this.currentPage();
         if (page != null) {
            page.destroy();
         }

         Ad.Page nextPage = null;
         int index = this.pageIndex;
         if (index < this.ad.getPages().size()) {
            this.pageIndex = index + 1;
            nextPage = this.ad.getPages().get(index);
         }

         if (nextPage != null) {
            nextPage.draw(this.layout);
         }
         this.state = OnboardAdState.ACTIVE;
      }
   }

   public final Ad.Page currentPage() {
      int index = this.pageIndex;
      // pageIndex 0 means nothing has been drawn yet. Otherwise the most recently taken page is
      // current.
      if (index > 0) {
         return this.ad.getPages().get(index - 1);
      }

      return null;
   }

   public final boolean isOnScreen(Context context) {
      Ad.Page page = this.currentPage();
      boolean onScreen;
      if (page != null) {
         onScreen = page.isOnScreen(context);
      } else {
         onScreen = false;
      }

      return onScreen;
   }

   public final void pause() {
      // Pausing is accepted only from ACTIVE, and resuming only from PAUSED. Other calls log a
      // warning and change nothing.
      if (this.state != OnboardAdState.ACTIVE) {
         this.logInvalidCall("Pause");
      } else {
         Ad.Page page = this.currentPage();
         if (page != null) {
            page.pause();
         }

         this.state = OnboardAdState.PAUSED;
      }

   }

   public final void resume() {
      if (this.state != OnboardAdState.PAUSED) {
         this.logInvalidCall("Resume");
      } else {
         Ad.Page page = this.currentPage();
         if (page != null) {
            page.resume();
         }

         this.state = OnboardAdState.ACTIVE;
      }

   }

   public final void reDraw() {
      ConstraintLayout layout = this.layout;
      // Nothing happens while the layout is unset or before the first page has been drawn.
      if (layout != null) {
         Ad.Page page = this.currentPage();
         if (page != null) {
            page.reDraw(layout);
         }
      }

   }

   public final void logInvalidCall(String method) {
      TapsellLogger logger = Tlog.INSTANCE;
      LogTag tag = LogTag.INSTANCE;
      String billboardTag = tag.getT_BILLBOARD_cs9civ0();
      String drawTag = tag.getT_DRAW_cs9civ0$billboard_release();
      String message = Strings.concat("Ad `", method, "` was called with an invalid state");
      // The current state's name is attached to the warning so the log shows which transition was
      // refused.
      Pair[] pairs = new Pair[]{new Pair("State", this.state.name())};
      logger.warn_L5T3pkA(billboardTag, drawTag, message, pairs);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
