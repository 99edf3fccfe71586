/*
 * Builds and refreshes the money game's screen for a MoneyActivity, with the int kind choosing
 * what invoke does. Kind 0 shows or hides the total amount background from a Boolean. Kind 1 lays
 * out the change coins, the submit button and the coin tray, and then sizes the upper area and the
 * paid area. Kind 2 draws a question's paid bills and coins and removes the previous round's
 * placed cash; any other kind shakes the content. Every branch re-reads the activity's binding,
 * which must already be set, and all sizes come from measured view widths and heights.
 */
package app.money;

import app.layout.LayoutMath;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.DimensionUtils;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.DSEGTextView;
import info.velreto.braintraining.ui.games.money.MoneyActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;


import kotlin.sequences.FilteringSequence;

import app.money2.CoinSlot;
import app.money2.MoneyView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.money3.CashType;
import app.money3.MoneyCash;
import app.money3.MoneyQuestion;

import kotlin.Unit;


import app.binding.ResultScreenBinding;

import app.util.ViewUtils;
import androidx.core.view.ViewGroupKt;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;

public final class MoneyLayoutTask extends Lambda implements Function1 {
    /**
     * Read by both invoke and layoutCoinTray, so kind 1 is the only value that reaches the coin
     * tray layout; values outside 0–2 end in the shake branch.
     */
    public final int kind;
    /**
     * Activity whose binding, resources and shared fields (change coin views, tray size, placed
     * coin list, selected changes) the branches read and write.
     */
    public final MoneyActivity activity;

    /**
     * Passes arity 1 to Lambda because invoke takes exactly one argument; kind is stored without
     * any range check.
     */
    public MoneyLayoutTask(MoneyActivity moneyActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = moneyActivity;
    }

    /**
     * Runs for kind 1 and for every kind outside 0–2; only kind 1 builds views, and the others
     * just shake the content view. The Unit argument is only checked for null.
     */
    public final void layoutCoinTray(Unit it) {
        int i = this.kind;
        final MoneyActivity moneyActivity = this.activity;
        switch (i) {
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Every binding read repeats this check, so running before the activity sets
                // binding throws UninitializedPropertyAccessException.
                ResultScreenBinding binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 163 is four coins of 40 units plus three gaps of 1 unit, so four coins with
                // coinSize/40 gaps fill the width inside the minimum side padding; e.g. width 1080
                // with padding 40 gives 1000*40/163 = 245.
                int coinSize = (((FrameLayout) binding.content).getWidth() - (moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_change_coins_padding_horizontal_min) * 2)) * 40 / 163;
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int height = ((FrameLayout) binding.content).getHeight() / 7;
                // A coin may be at most a seventh of the content height; a height of 1920 caps it
                // at 274, so 245 is kept.
                if (coinSize > height) {
                    coinSize = height;
                }
                int dimensionPixelSize = moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_change_coin_max_size);
                if (coinSize > dimensionPixelSize) {
                    coinSize = dimensionPixelSize;
                }
                // One fortieth of a coin, matching the 1-unit gaps in the 163 divisor; 245 gives
                // 6.
                int gap = coinSize / 40;
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The bottom row sits one gap above the content's bottom edge, and the top row one
                // coin plus one gap higher.
                int bottomRowY = ((FrameLayout) binding.content).getHeight() - coinSize - gap;
                int topRowY = bottomRowY - gap - coinSize;
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The starting x comes from LayoutMath.splitRemaining, given the gap and the width
                // left after four coins.
                int startX = LayoutMath.splitRemaining(gap, 3, ((FrameLayout) binding.content).getWidth() - (coinSize * 4), 2);
                // Order decides placement: indices 0–3 (50, 10, 5, 1) fill the bottom row left to
                // right, and 4–5 (500, 100) take columns 0 and 1 of the top row, leaving columns 2
                // and 3 free for the submit button.
                Iterable cashTypes = (Iterable) CollectionsKt.listOf(new CashType[]{CashType.YEN_50, CashType.YEN_10, CashType.YEN_5, CashType.YEN_1, CashType.YEN_500, CashType.YEN_100});
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cashTypes, 10));
                int index = 0;
                for (Object next : cashTypes) {
                    int nextIndex = index + 1;
                    // Guards the indexed loop against the running index overflowing int.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CashType cashType = (CashType) next;
                    // First four coins go to the bottom row, the rest to the row above
                    MoneyView moneyView = new MoneyView(moneyActivity, new MoneyCash(cashType, null), (coinSize + gap) * (index % 4) + startX, index < 4 ? bottomRowY : topRowY, coinSize, 1);
                    // Tapping a coin passes its own CashType to putCash.
                    moneyView.setOnClickListener(view -> moneyActivity.putCash(cashType));
                    binding = moneyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.content).addView(moneyView);
                    arrayList.add(moneyView);
                    index = nextIndex;
                }
                // The activity keeps the six change coin views built here.
                moneyActivity.changeCoinViews = arrayList;
                AppCompatButton appCompatButton = new AppCompatButton(moneyActivity, null);
                // The button is 70% of a coin tall; a 245 px coin gives 171.
                int buttonHeight = (coinSize * 7) / 10;
                appCompatButton.setText(moneyActivity.getString(R.string.money_submit_button));
                appCompatButton.setTypeface(Typeface.DEFAULT_BOLD);
                appCompatButton.setTextColor(ContextCompat.getColor(moneyActivity, R.color.next_button_text));
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so half the button height is converted
                // from px to dp first; 171 gives 85 px before conversion.
                appCompatButton.setTextSize(1, DimensionUtils.pxToDp(moneyActivity, (int) (((float) buttonHeight) * 0.5f)));
                appCompatButton.setBackground(ContextCompat.getDrawable(moneyActivity, R.drawable.money_submit_button));
                // Spans columns 2 and 3 of the top row: it starts 8 gaps right of column 2, is two
                // coins minus 16 gaps wide and is centred vertically on the row; a coin of 245
                // with a gap of 6 gives a width of 394 starting 48 px into column 2.
                ViewUtils.setFrame(appCompatButton, (gap * 8) + (((coinSize + gap) * 2) + startX), ((coinSize - buttonHeight) / 2) + topRowY, (coinSize * 2) - (gap * 16), buttonHeight);
                appCompatButton.setOnClickListener(view -> moneyActivity.submit());
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.content).addView(appCompatButton);
                AppCompatImageView appCompatImageView = new AppCompatImageView(moneyActivity, null);
                int dimensionPixelSize3 = moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_tray_margin_horizontal_min);
                int trayMarginVertical = moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_tray_margin_vertical);
                // Coins shown in the tray are drawn at 80% of a change coin.
                int trayCoinSize = (coinSize * 8) / 10;
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tray image has an aspect ratio of 587:224
                int fitHeight = (((FrameLayout) binding.content).getWidth() - (dimensionPixelSize3 * 2)) * 224 / 587;
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int maxHeight = ((FrameLayout) binding.content).getHeight() / 5;
                int trayHeight = trayCoinSize * 2;
                // The height fitted to the margin-limited width is capped at a fifth of the
                // content height, then raised to at least two tray coins, so that floor wins over
                // the cap.
                if (fitHeight > maxHeight) {
                    fitHeight = maxHeight;
                }
                if (fitHeight >= trayHeight) {
                    trayHeight = fitHeight;
                }
                // The width follows from the final height through the same 587:224 ratio, and the
                // tray is then centred horizontally.
                int trayWidth = trayHeight * 587 / 224;
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int trayX = (((FrameLayout) binding.content).getWidth() - trayWidth) / 2;
                appCompatImageView.setImageResource(R.drawable.coin_tray);
                // The tray's bottom edge sits trayMarginVertical above the top coin row.
                ViewUtils.setFrame(appCompatImageView, trayX, topRowY - trayHeight - trayMarginVertical, trayWidth, trayHeight);
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.content).addView(appCompatImageView);
                // The padding at each end of the tray is 30% of a tray coin.
                int trayPadding = (trayCoinSize * 3) / 10;
                int count = 1;
                // Find how many coins fit side by side in the tray
                while (true) {
                    int columns = count - 1;
                    // Stops at the first columns value whose next coin, stepped by 60% of a tray
                    // coin, would cross the right padding, so columns is how many coins fit. With
                    // tray coin 196, padding 58 and width 1000, index 5 ends at 842 ≤ 942 and
                    // index 6 would end at 959, giving 6 columns and capacity 18. If even one coin
                    // is too wide, columns is 0.
                    if (columns * trayCoinSize * 6 / 10 + trayPadding + trayCoinSize > trayWidth - trayPadding) {
                        moneyActivity.trayColumns = columns;
                        // Capacity allows three rows of trayColumns coins.
                        moneyActivity.trayCapacity = columns * 3;
                        moneyActivity.trayView = appCompatImageView;
                        ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            marginLayoutParams = null;
                        }
                        // The upper area's height is the tray's top margin (0 when its layout
                        // params carry no margins) minus 18 dp.
                        int upperAreaHeight = (marginLayoutParams != null ? marginLayoutParams.topMargin : 0) - DimensionUtils.dpToPx(moneyActivity, 18);
                        binding = moneyActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout = (ConstraintLayout) binding.upperArea;
                        ViewGroup.LayoutParams layoutParams2 = constraintLayout.getLayoutParams();
                        layoutParams2.height = upperAreaHeight;
                        constraintLayout.setLayoutParams(layoutParams2);
                        binding = moneyActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = (FrameLayout) binding.paidWrapper;
                        ViewGroup.LayoutParams layoutParams3 = frameLayout.getLayoutParams();
                        // The paid area gets what remains of the upper area after its padding, the
                        // total wrapper's current height and both of its margins, but never more
                        // than money_paid_wrapper_height_max.
                        int maxPaidHeight = moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_paid_wrapper_height_max);
                        int available = upperAreaHeight - moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_upper_area_padding);
                        binding = moneyActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        layoutParams3.height = Math.min(available - ((ConstraintLayout) binding.totalWrapper).getHeight()
                                - moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_total_wrapper_margin_top)
                                - moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_total_wrapper_margin_bottom),
                                maxPaidHeight);
                        frameLayout.setLayoutParams(layoutParams3);
                        // This return is the loop's only exit, reached once the layout has been
                        // applied.
                        return;
                    }
                    count++;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                ResultScreenBinding binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = (FrameLayout) binding.content;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.content");
                // The false and 15 arguments are passed to ViewUtils.shake unchanged.
                ViewUtils.shake(frameLayout2, false, 15);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object i) {
        // Every branch returns Unit, as a Kotlin Function1 with no result does.
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        final MoneyActivity moneyActivity = this.activity;
        switch (i2) {
            case 0: {
                // Kind 0 needs a Boolean argument, and a null one fails the check below.
                Boolean bool = (Boolean) i;
                ResultScreenBinding binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DSEGTextView totalAmountBackground = (DSEGTextView) binding.totalAmountBackground;
                Intrinsics.checkNotNullExpressionValue(totalAmountBackground, "binding.totalAmountBackground");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // 0 is View.VISIBLE and 8 is View.GONE, so hiding the background also releases its
                // layout space.
                totalAmountBackground.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            }
            case 1:
                // Kind 1 casts its argument to Unit, so any other type throws ClassCastException.
                layoutCoinTray((Unit) i);
                return unit;
            case 2: {
                MoneyQuestion moneyQuestion = (MoneyQuestion) i;
                Intrinsics.checkNotNullParameter(moneyQuestion, "question");
                // Starts a new question by dropping the change chosen so far and every view left
                // from the previous paid display.
                moneyActivity.selectedChanges.clear();
                ResultScreenBinding binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.paidWrapper).removeAllViews();
                Iterable cashes = (Iterable) moneyQuestion.paid;
                // Bills and coins are split out of the paid list, and each group keeps its
                // original order.
                ArrayList bills = new ArrayList();
                for (Object obj : cashes) {
                    if (!((CashType) obj).isCoin) {
                        bills.add(obj);
                    }
                }
                ArrayList coins = new ArrayList();
                for (Object obj2 : cashes) {
                    if (((CashType) obj2).isCoin) {
                        coins.add(obj2);
                    }
                }
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The padding is a fifteenth of the paid wrapper's height, capped by
                // money_paid_wrapper_padding_max, and keeps cash away from the wrapper's edges and
                // the label.
                int paidWrapperPadding = ((FrameLayout) binding.paidWrapper).getHeight() / 15;
                int dimensionPixelSize = moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_paid_wrapper_padding_max);
                if (paidWrapperPadding > dimensionPixelSize) {
                    paidWrapperPadding = dimensionPixelSize;
                }
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.personImage.setImageResource(moneyQuestion.personDrawableResId);
                // Each bill gets the same frame, so several bills stack at one spot and the last
                // one added is on top.
                for (Object obj3 : bills) {
                    boolean animate = moneyActivity.animateEntrance;
                    CashType bill = (CashType) obj3;
                    AppCompatImageView appCompatImageView = new AppCompatImageView(moneyActivity, null);
                    appCompatImageView.setImageResource(bill.drawableResId);
                    binding = moneyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int billWidth = (((FrameLayout) binding.paidWrapper).getWidth() * 7) / 8;
                    // Bill images have an aspect ratio of 741:340
                    int billHeight = (billWidth * 340) / 741;
                    binding = moneyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int height2;
                    int height3 = (((FrameLayout) binding.paidWrapper).getHeight() - moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_paid_label_height)) - (paidWrapperPadding * 2);
                    int i3 = (height3 * 741) / 340;
                    // The bill is sized twice, from 7/8 of the wrapper width and from the height
                    // left under the label and paddings, and the smaller result wins. A width of
                    // 800 with 300 free gives 700×321 against 653×300, so the height-limited
                    // 653×300 is used.
                    if (billWidth < i3) {
                        i3 = billWidth;
                        height2 = billHeight;
                    } else {
                        height2 = height3;
                    }
                    binding = moneyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Right-aligned inside the padding, with its top edge just below the label
                    // plus padding.
                    int x = ((FrameLayout) binding.paidWrapper).getWidth() - i3 - paidWrapperPadding;
                    int dimensionPixelSize2 = moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_paid_label_height) + paidWrapperPadding;
                    binding = moneyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When animateEntrance is set, the bill starts one wrapper height higher and
                    // slides down to its place over 200 ms.
                    int y = dimensionPixelSize2 - ((FrameLayout) binding.paidWrapper).getHeight();
                    if (!animate) {
                        y = dimensionPixelSize2;
                    }
                    ViewUtils.setFrame(appCompatImageView, x, y, i3, height2);
                    binding = moneyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.paidWrapper).addView(appCompatImageView);
                    if (animate) {
                        ViewUtils.moveTo(appCompatImageView, x, dimensionPixelSize2, 200L, null, 24);
                    }
                }
                boolean animate = moneyActivity.animateEntrance;
                // Despite its name, isEmpty is true when at least one bill is shown; it then
                // left-aligns the coins and stacks their rows up from the bottom.
                boolean isEmpty = bills.isEmpty() ^ true;
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int height = ((FrameLayout) binding.paidWrapper).getHeight();
                int labelHeight = moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_paid_label_height);
                int areaHeight = height - labelHeight;
                // A coin is 60% of the space below the label minus both paddings, capped by
                // money_paid_coin_size_max, and coins are spaced by two thirds of that, so
                // neighbours overlap by a third.
                int height4 = (areaHeight - (paidWrapperPadding * 2)) * 3 / 5;
                dimensionPixelSize = moneyActivity.getResources().getDimensionPixelSize(R.dimen.money_paid_coin_size_max);
                if (height4 > dimensionPixelSize) {
                    height4 = dimensionPixelSize;
                }
                int i4 = (height4 * 2) / 3;
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int width = ((FrameLayout) binding.paidWrapper).getWidth();
                // Find how many overlapping coins fit in one row
                int columns;
                int count = 0;
                while (true) {
                    columns = count - 1;
                    // Breaks at the first columns value whose coin would pass the right padding,
                    // leaving columns equal to the number of coins that fit; the test starts at
                    // -1. With width 900, padding 20, coin 150 and step 100, index 7 ends at 870 ≤
                    // 880 and index 8 at 970, so eight coins fit per row.
                    if (columns * i4 + paidWrapperPadding + height4 > width - paidWrapperPadding) {
                        break;
                    }
                    count++;
                }
                // The number of coins in the first row, used only to centre that row.
                int min = coins.size();
                if (min > columns) {
                    min = columns;
                }
                int startX;
                if (isEmpty) {
                    startX = paidWrapperPadding;
                } else {
                    binding = moneyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int wrapperWidth = ((FrameLayout) binding.paidWrapper).getWidth();
                    min--;
                    // Without bills, the first row is centred: a row of n coins is n-1 steps plus
                    // one coin wide, so three coins of 150 at step 100 in a 900 px wrapper start
                    // at (900-200-150)/2 = 275.
                    startX = (wrapperWidth - min * i4 - height4) / 2;
                }
                // (coins.size()-1)/columns is the last row's index, and the block of rows, which
                // is that many steps plus one coin tall, is centred in the area below the label.
                // With no coins, Java's truncating division still gives row 0.
                int topY = labelHeight + (areaHeight - ((coins.size() - 1) / columns + 1 - 1) * i4 - height4) / 2;
                // The top edge of the bottom row used when bills are shown, one padding above the
                // wrapper's bottom.
                int bottomY = height - paidWrapperPadding - height4;
                int index = 0;
                // Coins are drawn highest value first, because the comparator subtracts a's value
                // from b's.
                for (Object next : CollectionsKt.sortedWith(coins, (a, b) -> ((CashType) b).value - ((CashType) a).value)) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CashType value = (CashType) next;
                    // Column and row come from the sorted index, so the first columns coins fill
                    // row 0.
                    int i5 = index % columns * i4 + startX;
                    int rowOffset = index / columns * i4;
                    // With bills shown, coins stack up from the bottom; otherwise they are centered
                    int i6;
                    if (isEmpty) {
                        i6 = bottomY - rowOffset;
                    } else {
                        i6 = topY + rowOffset;
                    }
                    // Coins use the question's rotationType; when animating, they start one
                    // wrapper height above their target and move there over 200 ms.
                    MoneyView moneyView = new MoneyView(moneyActivity, new MoneyCash(value, null), i5, animate ? i6 - height : i6, height4, moneyQuestion.rotationType);
                    binding = moneyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.paidWrapper).addView(moneyView);
                    if (animate) {
                        ViewUtils.moveTo(moneyView, i5, i6, 200L, null, 24);
                    }
                    index = nextIndex;
                }
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DSEGTextView) binding.totalAmount).setText(String.valueOf(moneyQuestion.total));
                // Removes the coin slots the player placed during the previous question; the
                // shared list itself is emptied only at the end.
                Collection collection = moneyActivity.placedCoinViews;
                for (CoinSlot coinSlot : (Iterable<CoinSlot>) collection) {
                    binding = moneyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.content).removeView(coinSlot);
                }
                binding = moneyActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) binding.content;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.content");
                // Content children tagged 100 (the tray's cash) are removed as well.
                Iterator viewIterator = (new FilteringSequence(ViewGroupKt.getChildren(frameLayout), true, child -> Intrinsics.areEqual(((View) child).getTag(), 100))).iterator();
                // Matching children are first copied into a list, so removing them does not
                // disturb the walk over the content's children.
                ArrayList taggedViews = new ArrayList();
                while (viewIterator.hasNext()) {
                    taggedViews.add(viewIterator.next());
                }
                for (Object taggedView : taggedViews) {
                    View view = (View) taggedView;
                    binding = moneyActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.content).removeView(view);
                }
                // Emptied last, so placedCoinViews starts the new question with no entries.
                collection.clear();
                return unit;
            }
            default:
                layoutCoinTray((Unit) i);
                return unit;
        }
    }
}
