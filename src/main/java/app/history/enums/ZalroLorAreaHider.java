package app.history.enums;

import android.view.View;

import app.model2.GameArguments;
import app.binding.GameBoardBinding;
import org.koin.core.parameter.ParametersHolderKt;

import info.velreto.braintraining.ui.games.zalrolor.ZalroLorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Mode 0 hides the memory area, mode 1 the answer area; other modes
 * build the injection parameters from the game arguments.
 */
public final class ZalroLorAreaHider extends Lambda implements Function0 {
  public final int mode;
  public final ZalroLorActivity activity;

  /**
   * @param activity The activity
   * @param mode The mode of the lambda
   */
   public ZalroLorAreaHider(ZalroLorActivity activity, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

  @Override
  public final Object invoke() {
    Unit var1;
    // Modes 0 and 1 both call hideArea, which branches on mode again to pick the memory or the
    // answer area.
    switch (this.mode) {
      case 0:
        this.hideArea();
        var1 = Unit.INSTANCE;
        return var1;
      case 1:
        this.hideArea();
        var1 = Unit.INSTANCE;
        return var1;
      // Every mode other than 0 or 1 returns injection parameters built from the activity's first
      // delegated property.
      default:
        final KProperty property = ZalroLorActivity.delegatedProperties[0];
        final Object[] args = new Object[1];
        args[0] = this.activity.getArguments();
        return ParametersHolderKt.parametersOf(args);
    }
  }

  public final void hideArea() {
    int area;
    ZalroLorActivity question;
    ZalroLorActivity.ZalroLorBinding binding;
    switch (this.mode) {
      case 0:
        question = this.activity;
        binding = question.binding;

        // hide the memory area of the game board
        View memoryArea = binding.memoryArea;
        // 8 is View.GONE, so the area also stops taking layout space.
        area = 8;
        memoryArea.setVisibility(area);
        break;
      // Every non-zero mode hides the answer area, but invoke only calls hideArea with mode 0 or
      // 1.
      default:
        question = this.activity;
        binding = question.binding;

        // hide the answer area of the game board
        View answerArea = binding.answerArea;
        area = 8;
        answerArea.setVisibility(area);
        break;
    }
  }
}
