/*
 * Builds one money item as a ConstraintLayout. It centers an image of the cash type, sized by the
 * type's weight, places the view at the given frame, and, unless rotationType maps to switch
 * branch 1, gives it a random rotation. smallSize is kept at 80% of size.
 */
package app.money2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import info.velreto.braintraining.ui.games.money.MoneyActivity;

import app.money3.CashType;
import app.money3.MoneyCash;

import com.google.android.gms.ads.internal.client.RotationRanges;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.random.Random;

import app.util.ViewUtils;

import app.helpers.ParameterChecks;

public final class MoneyView extends ConstraintLayout {
  public final MoneyCash cash;
  public final int size;
  public final int smallSize;

  public MoneyCash getCash() {
    return this.cash;
  }

  public int getSize() {
    return this.size;
  }

  public int getSmallSize() {
    return this.smallSize;
  }

  public MoneyView(MoneyActivity context, MoneyCash cash, int x, int y, int size, int rotationType) {
    super(context);
    ParameterChecks.checkEnumParameter(rotationType, "rotationType");
    this.cash = cash;
    this.size = size;
    // Integer arithmetic truncates; size 45 gives 45 * 8 / 10 = 36.
    this.smallSize = size * 8 / 10;
    setElevation(10f);
    AppCompatImageView imageView = new AppCompatImageView(context, null);
    imageView.setId(View.generateViewId());
    CashType cashType = cash.type;
    // The image side is size times the type's weight, truncated; size 100 with weight 0.75 gives a
    // 75 px square.
    int resId = cashType.drawableResId, weight = (int) (size * cashType.weight);
    imageView.setImageResource(resId);
    imageView.setLayoutParams(new ConstraintLayout.LayoutParams(weight, weight));
    this.addView(imageView);
    ConstraintSet set = new ConstraintSet();
    set.clone(this);
    // START, END, TOP and BOTTOM (6, 7, 3, 4) are each tied to the parent (0), which centers the
    // image.
    set.connect(imageView.getId(), 6, 0, 6);
    set.connect(imageView.getId(), 7, 0, 7);
    set.connect(imageView.getId(), 3, 0, 3);
    set.connect(imageView.getId(), 4, 0, 4);
    set.applyTo(this);
    setConstraintSet(null);
    requestLayout();
    ViewUtils.setFrame(this, x, y, size, size);
    int[] switchMap = EnumSwitchMap.switchMap;
    // rotationType is 1-based; 0 throws NullPointerException before the table lookup.
    if (rotationType == 0) {
      throw null;
    }
    // Only index 0 is mapped to 1, so rotationType 1 keeps no rotation and every other type gets a
    // random angle.
    switch (switchMap[rotationType - 1]) {
      case 1:
        break;
      default:
        Random random = Random.Default;
        int maxAngle = RotationRanges.maxAngle(rotationType);
        // nextInt excludes the upper bound, so maxAngle 10 yields whole degrees from -10 to 9.
        float rotation = random.nextInt(-maxAngle, maxAngle);
        setRotation(rotation);
        break;
    }
  }
}
