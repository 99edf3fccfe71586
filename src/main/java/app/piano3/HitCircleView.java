/*
 * Draws a half-transparent, anti-aliased circle whose color shows a hit grade. The constructor
 * maps the grade's ordinal to one of five color resources and resolves that color once against the
 * activity. onDraw then paints the color at alpha 128 as a circle of radius size centered at
 * (size, size). The circle therefore fills a square of side 2*size starting at the view's top-left
 * corner.
 */
package app.piano3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;

import app.grade.Grade;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.piano.game.PianoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HitCircleView extends View {
  public final float size;
  @ColorInt public final int color;
  public final Paint paint;

  public HitCircleView(PianoActivity activity, @NonNull Grade hitStatus, float size) {
    super(activity);
    Intrinsics.checkNotNullParameter(hitStatus, "hitStatus");
    this.size = size;
    int colorRes;
    // Ordinals 0 to 4 each pick a color, and any other ordinal throws NoWhenBranchMatchedException
    // at construction.
    switch (hitStatus.ordinal()) {
      case 0:
        colorRes = R.color.piano_hit_a;
        break;
      case 1:
        colorRes = R.color.piano_hit_b;
        break;
      case 2:
        colorRes = R.color.piano_hit_c;
        break;
      case 3:
        colorRes = R.color.piano_hit_d;
        break;
      case 4:
        colorRes = R.color.piano_hit_f;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    color =
            ContextCompat.getColor(
                    activity,
                    colorRes);
    paint = new Paint();
  }

  public final float getSize() {
    return size;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    paint.setColor(color);
    // setColor also replaces the alpha, so setAlpha must come after it; 128 of 255 gives about
    // half opacity.
    paint.setAlpha(128);
    paint.setAntiAlias(true);
    canvas.drawCircle(size, size, size, paint);
  }
}
