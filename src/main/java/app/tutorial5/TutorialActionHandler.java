/*
 * One function type serves as every observer reaction of the tutorial screen, and kind decides
 * what invoke does with the incoming value. Values arrive as a page pair, a Boolean for button
 * visibility, a Unit event, or an argument object used to start another activity. Branches that
 * touch the layout read the activity's binding and throw if it is still unset, so these handlers
 * may run only after the binding is assigned. Every branch that completes returns Unit.
 */
package app.tutorial5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PauseDialogBinding;
import kotlin.jvm.functions.Function1;
import app.gamedetail.viewmodel.GameDetailIntentSetter;
import app.gamedetail.viewmodel.PianoDetailIntentSetter;
import app.gamedetail.viewmodel.PianoMusicsIntentSetter;
import kotlin.jvm.internal.Intrinsics;
import app.model2.GameArguments;
import app.music.PianoMusicsArguments;
import app.util.ViewUtils;
import app.piano.PianoDetailArguments;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;
import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity;
import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity;
import info.velreto.braintraining.ui.tutorial.TutorialActivity;

import sound.SoundPlayer;

public final class TutorialActionHandler extends Lambda implements Function1 {
   /**
    * kind is fixed for the lifetime of the instance. Values outside 0 to 8 fall to the default
    * branch of each switch.
    */
   public final int kind;
   public final TutorialActivity activity;

   public TutorialActionHandler(TutorialActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   /**
    * Shows the next button for kind 2 and the start button for any other kind. true maps to
    * View.VISIBLE (0) and false to View.GONE (8), so a hidden button takes no layout space. A null
    * value fails the not-null check.
    */
   public final void updateButtonVisibility(Boolean visible) {
      switch (this.kind) {
         case 2: {
            PauseDialogBinding binding = this.activity.binding;
            // binding stays unset until the activity assigns it, so reaching this point earlier
            // throws UninitializedPropertyAccessException.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View nextButton = (AppCompatButton) binding.nextButton;
            Intrinsics.checkNotNullExpressionValue(nextButton, "binding.nextButton");
            Intrinsics.checkNotNullExpressionValue(visible, "it");
            nextButton.setVisibility(visible ? 0 : 8);
            return;
         }
         default: {
            PauseDialogBinding binding = this.activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View startButton = (AppCompatButton) binding.startButton;
            Intrinsics.checkNotNullExpressionValue(startButton, "binding.startButton");
            Intrinsics.checkNotNullExpressionValue(visible, "it");
            startButton.setVisibility(visible ? 0 : 8);
            return;
         }
      }
   }

   /**
    * Handles Unit events. Kind 0 finishes the activity, kinds 4 and 5 move the pager one page back
    * or forward from its current item, and any other kind plays the button sound.
    */
   public final void handleEvent(Unit unit) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(unit, "it");
            this.activity.finish();
            return;
         case 4: {
            Intrinsics.checkNotNullParameter(unit, "it");
            PauseDialogBinding binding = this.activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ViewPager2 viewPager = (ViewPager2) binding.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            return;
         }
         case 5: {
            Intrinsics.checkNotNullParameter(unit, "it");
            PauseDialogBinding binding = this.activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ViewPager2 viewPager = (ViewPager2) binding.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            return;
         }
         default:
            Intrinsics.checkNotNullParameter(unit, "it");
            ((SoundPlayer) this.activity.soundPlayerLazy.getValue()).playButton();
            return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      // Kinds 0, 4, 5 and 6 go to handleEvent, kinds 2 and 3 go to updateButtonVisibility, and
      // kinds 7 and above start another activity.
      Unit result = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.handleEvent((Unit) value);
            return result;
         case 1: {
            Pair page = (Pair) value;
            PauseDialogBinding binding = this.activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View pageNumber = (LogoTypeJpTextView) binding.pageNumber;
            Intrinsics.checkNotNullExpressionValue(pageNumber, "binding.pageNumber");
            // page holds (current, total), and the indicator shows only when there is more than
            // one page. (1, 1) hides it, while (1, 3) shows it with both numbers formatted into
            // tutorial_page_number.
            pageNumber.setVisibility(((Number) page.getSecond()).intValue() > 1 ? 0 : 8);
            PauseDialogBinding textBinding = this.activity.binding;
            if (textBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((LogoTypeJpTextView) textBinding.pageNumber).setText(this.activity.getString(R.string.tutorial_page_number, page.getFirst(), page.getSecond()));
            return result;
         }
         case 2:
            this.updateButtonVisibility((Boolean) value);
            return result;
         case 3:
            this.updateButtonVisibility((Boolean) value);
            return result;
         case 4:
            this.handleEvent((Unit) value);
            return result;
         case 5:
            this.handleEvent((Unit) value);
            return result;
         case 6:
            this.handleEvent((Unit) value);
            return result;
         case 7: {
            GameArguments gameArguments = (GameArguments) value;
            Intrinsics.checkNotNullParameter(gameArguments, "arguments");
            // The game's own activityClass is started, so the destination varies by game. The
            // piano branches start fixed activities instead.
            ViewUtils.startActivity(this.activity, gameArguments.game.activityClass, new GameDetailIntentSetter(gameArguments, 4));
            return result;
         }
         case 8: {
            PianoDetailArguments detailArguments = (PianoDetailArguments) value;
            Intrinsics.checkNotNullParameter(detailArguments, "arguments");
            ViewUtils.startActivity(this.activity, PianoDetailActivity.class, new PianoDetailIntentSetter(detailArguments, 1));
            return result;
         }
         default: {
            PianoMusicsArguments musicsArguments = (PianoMusicsArguments) value;
            Intrinsics.checkNotNullParameter(musicsArguments, "arguments");
            ViewUtils.startActivity(this.activity, PianoMusicsActivity.class, new PianoMusicsIntentSetter(musicsArguments, 1));
            return result;
         }
      }
   }
}
