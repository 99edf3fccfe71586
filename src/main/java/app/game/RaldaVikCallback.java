/*
 * Reacts to RaldaVik game events by updating block views, counters, sounds and overlays, with one
 * instance per event stream. invoke sorts each value by classId into a handler for block lists,
 * Unit effects or Integer values, or into the private question handler for 13, and each handler
 * switches on classId again to choose its action. The question handler builds the block grid and
 * the balloon from the puzzle table. The block handler then looks views up in that grid, and the
 * balloon update is skipped until the balloon exists. Every view is reached through
 * activity.binding, and a missing binding throws the uninitialized-property exception.
 */
package app.game;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;
import info.velreto.braintraining.ui.games.raldavik.RaldaVikActivity;

import java.util.Iterator;
import java.util.List;

import app.binding.GameBinding;

import app.dialog.ToastView;

import app.raldavik.RaldaVikQuestion;

import app.raldavik.view.RaldaVikBalloon;
import app.raldavik.view.RaldaVikBlock;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.matrix.Grid2D;

import kotlin.jvm.internal.Intrinsics;

import sound.SoundPlayer;

import app.util.ViewUtils;

/**
 * One callback class serving many observers. classId picks the handler and fixes the type of value
 * each call must carry: a List of blocks, Unit, Integer or RaldaVikQuestion.
 */
public final class RaldaVikCallback extends Lambda implements Function1 {
    public final RaldaVikActivity activity;
    /**
     * Routing: 0, 1, 2, 6 and any id below 0 or above 15 go to onBlocksUpdated; 3, 4, 5, 7, 11,
     * 12, 14 and 15 go to onEffectTriggered; 8, 9 and 10 go to onValueChanged; 13 goes to the
     * question layout.
     */
    public final int classId;

    public RaldaVikCallback(RaldaVikActivity raldaVikActivity, int classId) {
        super(1);
        this.classId = classId;
        this.activity = raldaVikActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each branch throws ClassCastException if the value has a different type; the
        // result is Unit.INSTANCE whatever branch runs.
        switch (this.classId) {
            case 0:
                onBlocksUpdated((List) obj);
                break;
            case 1:
                onBlocksUpdated((List) obj);
                break;
            case 2:
                onBlocksUpdated((List) obj);
                break;
            case 3:
                onEffectTriggered((Unit) obj);
                break;
            case 4:
                onEffectTriggered((Unit) obj);
                break;
            case 5:
                onEffectTriggered((Unit) obj);
                break;
            case 6:
                onBlocksUpdated((List) obj);
                break;
            case 7:
                onEffectTriggered((Unit) obj);
                break;
            case 8:
                onValueChanged((Integer) obj);
                break;
            case 9:
                onValueChanged((Integer) obj);
                break;
            case 10:
                onValueChanged((Integer) obj);
                break;
            case 11:
                onEffectTriggered((Unit) obj);
                break;
            case 12:
                onEffectTriggered((Unit) obj);
                break;
            case 13:
                invoke((RaldaVikQuestion) obj);
                break;
            case 14:
                onEffectTriggered((Unit) obj);
                break;
            case 15:
                onEffectTriggered((Unit) obj);
                break;
            default:
                onBlocksUpdated((List) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Finds the view for each model block by its point in activity.blockGrid and skips points with
     * no view; 0 shows the shade, 1 erases, 2 shows the number, 6 shakes, and any other id hides
     * the shade.
     */
    public final void onBlocksUpdated(List list) {
        switch (this.classId) {
            case 0:
                // A null list throws here in every case; an empty list changes nothing.
                Intrinsics.checkNotNullParameter(list, "blocks");
                RaldaVikActivity raldaVikActivity = this.activity;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    app.raldavik.RaldaVikBlock raldaVikBlock = (app.raldavik.RaldaVikBlock) it.next();
                    // Relies on blockGrid, which the question handler assigns when classId 13
                    // fires.
                    RaldaVikBlock raldaVikBlock2 = (RaldaVikBlock) raldaVikActivity.blockGrid.getAt(raldaVikBlock.point);
                    if (raldaVikBlock2 != null) {
                        raldaVikBlock2.showShade();
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(list, "blocks");
                RaldaVikActivity raldaVikActivity2 = this.activity;
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    app.raldavik.RaldaVikBlock raldaVikBlock3 = (app.raldavik.RaldaVikBlock) it2.next();
                    RaldaVikBlock raldaVikBlock4 = (RaldaVikBlock) raldaVikActivity2.blockGrid.getAt(raldaVikBlock3.point);
                    if (raldaVikBlock4 != null) {
                        raldaVikBlock4.erase();
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(list, "blocks");
                RaldaVikActivity raldaVikActivity3 = this.activity;
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    app.raldavik.RaldaVikBlock raldaVikBlock5 = (app.raldavik.RaldaVikBlock) it3.next();
                    RaldaVikBlock raldaVikBlock6 = (RaldaVikBlock) raldaVikActivity3.blockGrid.getAt(raldaVikBlock5.point);
                    if (raldaVikBlock6 != null) {
                        // The number comes from the incoming model block, not from the view.
                        raldaVikBlock6.showNumber(raldaVikBlock5.number);
                    }
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(list, "blocks");
                RaldaVikActivity raldaVikActivity4 = this.activity;
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    app.raldavik.RaldaVikBlock raldaVikBlock7 = (app.raldavik.RaldaVikBlock) it4.next();
                    RaldaVikBlock raldaVikBlock8 = (RaldaVikBlock) raldaVikActivity4.blockGrid.getAt(raldaVikBlock7.point);
                    if (raldaVikBlock8 != null) {
                        ViewUtils.shake(raldaVikBlock8, false, 15);
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "blocks");
                RaldaVikActivity raldaVikActivity5 = this.activity;
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    app.raldavik.RaldaVikBlock raldaVikBlock9 = (app.raldavik.RaldaVikBlock) it5.next();
                    RaldaVikBlock raldaVikBlock10 = (RaldaVikBlock) raldaVikActivity5.blockGrid.getAt(raldaVikBlock9.point);
                    if (raldaVikBlock10 != null) {
                        raldaVikBlock10.hideShade();
                    }
                }
                break;
        }
    }

    /**
     * 8 writes the value into fourthView, 9 passes it to the balloon, and 10, the default, writes
     * it into firstView; String.valueOf turns a null value into the text "null".
     */
    public final void onValueChanged(Integer value) {
        switch (this.classId) {
            case 8:
                GameBinding gameBinding = this.activity.binding;
                if (gameBinding != null) {
                    ((LogoTypeJpTextView) gameBinding.fourthView).setText(String.valueOf(value));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                RaldaVikBalloon raldaVikBalloon = this.activity.balloon;
                // Before the question handler creates the balloon, this update is dropped rather
                // than kept.
                if (raldaVikBalloon != null) {
                    // Unlike the text cases, a null value throws here.
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    raldaVikBalloon.setNumber(value);
                    break;
                }
                break;
            default:
                GameBinding gameBinding2 = this.activity.binding;
                if (gameBinding2 != null) {
                    ((LogoTypeJpTextView) gameBinding2.firstView).setText(String.valueOf(value));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Each case first rejects a null Unit, then plays a sound (3, 4, 5), shows a toast (7), fades
     * firstView and headerText in (11) or out (12), or fades secondLayout in (14) or out (15 and
     * any other id reaching the default).
     */
    public final void onEffectTriggered(Unit unit) {
        switch (this.classId) {
            case 3:
                Intrinsics.checkNotNullParameter(unit, "it");
                RaldaVikActivity raldaVikActivity = this.activity;
                SoundPlayer.play(raldaVikActivity.getSoundPlayer(), R.raw.pon, 0.0f, 6);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(unit, "it");
                this.activity.getSoundPlayer().playDecision();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(unit, "it");
                this.activity.getSoundPlayer().playIncorrect();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(unit, "it");
                RaldaVikActivity raldaVikActivity2 = this.activity;
                // The toast is attached to the binding's root view and shows the drag-tutorial
                // string resource.
                ToastView toastView = new ToastView(raldaVikActivity2);
                GameBinding gameBinding = raldaVikActivity2.binding;
                if (gameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = gameBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                String string = raldaVikActivity2.getString(R.string.drag_number_drag_tutorial);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.drag_number_drag_tutorial)");
                ToastView.showToast(toastView, constraintLayout, string);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(unit, "it");
                RaldaVikActivity raldaVikActivity3 = this.activity;
                GameBinding gameBinding2 = raldaVikActivity3.binding;
                if (gameBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LogoTypeJpTextView logoTypeJpTextView = (LogoTypeJpTextView) gameBinding2.firstView;
                Intrinsics.checkNotNullExpressionValue(logoTypeJpTextView, "binding.comboCount");
                // Cases 11 and 12 act on the same two views with the same arguments, so the pair
                // appears and disappears together.
                ViewUtils.fadeIn(logoTypeJpTextView, 200L, 0.0f, null, 14);
                GameBinding gameBinding3 = raldaVikActivity3.binding;
                if (gameBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = gameBinding3.headerText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.comboCountPostfix");
                ViewUtils.fadeIn(textView, 200L, 0.0f, null, 14);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(unit, "it");
                RaldaVikActivity raldaVikActivity4 = this.activity;
                GameBinding gameBinding4 = raldaVikActivity4.binding;
                if (gameBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LogoTypeJpTextView logoTypeJpTextView2 = (LogoTypeJpTextView) gameBinding4.firstView;
                Intrinsics.checkNotNullExpressionValue(logoTypeJpTextView2, "binding.comboCount");
                ViewUtils.fadeOut(logoTypeJpTextView2, 200L, 0.0f, null, 14);
                GameBinding gameBinding5 = raldaVikActivity4.binding;
                if (gameBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = gameBinding5.headerText;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.comboCountPostfix");
                ViewUtils.fadeOut(textView2, 200L, 0.0f, null, 14);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(unit, "it");
                GameBinding gameBinding6 = this.activity.binding;
                if (gameBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) gameBinding6.secondLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.dragArea");
                ViewUtils.fadeIn(frameLayout, 200L, 0.0f, null, 14);
                break;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                GameBinding gameBinding7 = this.activity.binding;
                if (gameBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = (FrameLayout) gameBinding7.secondLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.dragArea");
                ViewUtils.fadeOut(frameLayout2, 200L, 0.0f, null, 14);
                break;
        }
    }

    /**
     * Lays the puzzle table out in secondLayout. It fits one cell size to both the width and the
     * height, derives the gap, centres the grid, builds one view per entry through BlockPlacer
     * into activity.blockGrid, and then adds a hidden balloon. It reads the container's current
     * width and height, so it needs secondLayout to have been measured already, since both are 0
     * before that.
     */
    private final void invoke(final RaldaVikQuestion raldaVikQuestion) {
        Intrinsics.checkNotNullParameter(raldaVikQuestion, "it");
        int dimensionPixelSize = this.activity.getResources().getDimensionPixelSize(R.dimen.drag_number_padding_horizontal);
        int dimensionPixelSize2 = this.activity.getResources().getDimensionPixelSize(R.dimen.drag_number_padding_vertical);
        int dimensionPixelSize3 = this.activity.getResources().getDimensionPixelSize(R.dimen.drag_number_order_height);
        Grid2D grid2D = (Grid2D) raldaVikQuestion.table;
        // Width in cells: columns overlap by half a cell, so n columns span n/2 + 0.5 cells, and 7
        // columns span 4.0.
        float fColumnCount = (grid2D.columnCount() / 2.0f) + 0.5f;
        // Height in cells counts 0.6 of a cell between rows, so 5 rows give 5 + 4*0.6 = 7.4.
        float fRowCount = grid2D.rowCount() + ((grid2D.rowCount() - 1) * 0.6f);
        GameBinding gameBinding = this.activity.binding;
        if (gameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Cell size that fits the width inside the horizontal padding on both sides, e.g. (1080 -
        // 2*40) / 4.0 = 250.
        int width = (int) (((((FrameLayout) gameBinding.secondLayout).getWidth() - (dimensionPixelSize * 2)) / fColumnCount));
        GameBinding gameBinding2 = this.activity.binding;
        if (gameBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Cell size that fits the height left below the order area and inside the vertical
        // padding, e.g. (1600 - 200 - 2*40) / 7.4 = 178 after truncation.
        int height = (int) (((((FrameLayout) gameBinding2.secondLayout).getHeight() - dimensionPixelSize3) - (dimensionPixelSize2 * 2)) / fRowCount);
        // Keeps the smaller fit so the grid fits both ways; here that is 178, and height is the
        // cell size from now on.
        if (width <= height) {
            height = width;
        }
        float divisor = 2;
        // Half of what remains after taking sqrt(3)/2 of the cell, with cell/2 done in integer
        // maths: 178/2 = 89, 89*1.732 ≈ 154.15, and (178 - 154.15)/2 ≈ 11.9 truncates to 11.
        int cellGap = (int) ((height - ((height / 2) * ((float) Math.sqrt(3.0d)))) / divisor);
        GameBinding gameBinding3 = this.activity.binding;
        if (gameBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height2 = ((FrameLayout) gameBinding3.secondLayout).getHeight() - dimensionPixelSize3;
        // With rowCount 5, the row pitch is 2*11 + 267 = 289, and (1400 - 289*4 - 178)/2 + 200 =
        // 233 is the top of the first row; vertical padding is not used in this sum.
        int rowGapCount = grid2D.rowCount() - 1;
        // Vertically centre the grid below the order area
        int height3 = (height2 - ((cellGap * 2) + ((height * 3) / 2)) * rowGapCount - height) / 2 + dimensionPixelSize3;
        RaldaVikActivity raldaVikActivity = this.activity;
        GameBinding gameBinding4 = this.activity.binding;
        if (gameBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Left edge that centres fColumnCount cells, e.g. (1080 - 4.0*178)/2 = 184; padding is not
        // subtracted here.
        int width2 = (int) ((((FrameLayout) gameBinding4.secondLayout).getWidth() - (fColumnCount * height)) / divisor);
        // The grid that mapIndexedRows returns replaces activity.blockGrid, which the block-list
        // handler reads afterwards.
        raldaVikActivity.blockGrid = grid2D.mapIndexedRows(new BlockPlacer(width2, height, cellGap, height3, raldaVikActivity));
        // Each question event creates a new balloon and replaces the activity's reference.
        this.activity.balloon = new RaldaVikBalloon(this.activity);
        RaldaVikBalloon raldaVikBalloon = this.activity.balloon;
        if (raldaVikBalloon != null) {
            raldaVikBalloon.bringToFront();
        }
        RaldaVikBalloon raldaVikBalloon2 = this.activity.balloon;
        if (raldaVikBalloon2 != null) {
            // 8 is View.GONE, so the balloon starts hidden and takes no space.
            raldaVikBalloon2.setVisibility(8);
        }
        // It is added after all the blocks, so in this FrameLayout it draws above them.
        GameBinding gameBinding5 = this.activity.binding;
        if (gameBinding5 != null) {
            ((FrameLayout) gameBinding5.secondLayout).addView(this.activity.balloon);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
