/*
 * Turns GardaTecActivity's observed events into UI actions, choosing the action by the kind fixed
 * at construction. invoke casts the payload according to kind: Unit payloads (kinds 0–3, 6, 7 and
 * anything outside 0–10) go to onUnitEvent, MatrixPoint payloads (8–10) go to onPointEvent, and
 * kinds 4 and 5 are handled inline with a GardaTecOrder and a Grid2DSource. A payload of the wrong
 * type for its kind fails with ClassCastException. Actions that touch the activity's binding throw
 * UninitializedPropertyAccessException if it is not yet set.
 */
package app.gardatec;

import android.widget.FrameLayout;

import kotlin.NoWhenBranchMatchedException;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.CorrectImageView;
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity;
import info.velreto.braintraining.ui.games.gardatec.view.GardaTecView;

import app.binding.AnagramBinding;
import app.binding.ItemBinding;
import app.geometry.MatrixPoint;
import app.matrix.Grid2DSource;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

import sound.SoundPlayer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * One callback class serves every GardaTecActivity observer; kind picks the action, and invoke
 * must route each kind to the handler for its payload type.
 */
public final class GardaTecCallback extends Lambda implements Function1 {
  public final int kind;
  public final GardaTecActivity activity;

  /**
   * Kinds 0 and 1 play the correct and incorrect sounds, 2 shakes the blocks, 3 shows the correct
   * mark, 6 and 7 fade the blocks in and out, and any other kind plays the piron sound, which is
   * where invoke's default branch ends up.
   */
  public final void onUnitEvent(Unit it) {
    GardaTecActivity activity = this.activity;
    switch (this.kind) {
      case 0:
        Intrinsics.checkNotNullParameter(it, "it");
        activity.getSoundPlayer().playCorrect();
        return;
      case 1:
        Intrinsics.checkNotNullParameter(it, "it");
        activity.getSoundPlayer().playIncorrect();
        return;
      case 2:
        {
          Intrinsics.checkNotNullParameter(it, "it");
          AnagramBinding binding = activity.binding;
          // An unset binding raises UninitializedPropertyAccessException before any view is
          // touched; the same check guards every binding access below.
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          FrameLayout blocksWrapper = (FrameLayout) binding.blocksWrapper;
          Intrinsics.checkNotNullExpressionValue(blocksWrapper, "binding.blocksWrapper");
          ViewUtils.shake(blocksWrapper, false, 15);
          return;
        }
      case 3:
        {
          Intrinsics.checkNotNullParameter(it, "it");
          AnagramBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((CorrectImageView) ((ItemBinding) binding.resultOverlay).firstView).show();
          return;
        }
      case 6:
        {
          Intrinsics.checkNotNullParameter(it, "it");
          AnagramBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          FrameLayout blocksWrapper = (FrameLayout) binding.blocksWrapper;
          Intrinsics.checkNotNullExpressionValue(blocksWrapper, "binding.blocksWrapper");
          ViewUtils.fadeIn(blocksWrapper, 200L, 0.0F, null, 14);
          return;
        }
      case 7:
        {
          Intrinsics.checkNotNullParameter(it, "it");
          AnagramBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          FrameLayout blocksWrapper = (FrameLayout) binding.blocksWrapper;
          Intrinsics.checkNotNullExpressionValue(blocksWrapper, "binding.blocksWrapper");
          ViewUtils.fadeOut(blocksWrapper, 200L, 0.0F, null, 14);
          return;
        }
      default:
        Intrinsics.checkNotNullParameter(it, "it");
        SoundPlayer.play(activity.getSoundPlayer(), R.raw.piron, 0.0F, 6);
        return;
    }
  }

  /**
   * Kind 8 resets the block view at the point to state 0, 9 highlights it, and any other kind (10
   * from invoke) unhighlights it; a point with no view is ignored.
   */
  public final void onPointEvent(MatrixPoint point) {
    GardaTecActivity activity = this.activity;
    switch (this.kind) {
      case 8:
        {
          Intrinsics.checkNotNullParameter(point, "point");
          // viewAt returns null for a point with no view, which is why each branch checks before
          // acting.
          GardaTecView gardaTecView = (GardaTecView) activity.getBlockViews().viewAt(point);
          if (gardaTecView != null) {
            gardaTecView.setState(0);
          }
          return;
        }
      case 9:
        {
          Intrinsics.checkNotNullParameter(point, "point");
          GardaTecView gardaTecView = (GardaTecView) activity.getBlockViews().viewAt(point);
          if (gardaTecView != null) {
            gardaTecView.highlight();
          }
          return;
        }
      default:
        {
          Intrinsics.checkNotNullParameter(point, "point");
          GardaTecView gardaTecView = (GardaTecView) activity.getBlockViews().viewAt(point);
          if (gardaTecView != null) {
            gardaTecView.unhighlight();
          }
          return;
        }
    }
  }

  /**
   * Always returns Unit; the return value carries nothing and only satisfies Function1.
   */
  @Override
  public Object invoke(Object hint) {
    Unit unit = Unit.INSTANCE;
    GardaTecActivity activity = this.activity;
    switch (this.kind) {
      case 0:
        onUnitEvent((Unit) hint);
        return unit;
      case 1:
        onUnitEvent((Unit) hint);
        return unit;
      case 2:
        onUnitEvent((Unit) hint);
        return unit;
      case 3:
        onUnitEvent((Unit) hint);
        return unit;
      case 4:
        {
          GardaTecOrder order = (GardaTecOrder) hint;
          // A null order leaves the message text unchanged.
          if (order != null) {
            AnagramBinding binding = activity.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            // Maps the order to its message string by ordinal, so GardaTecOrder constants must
            // keep their order.
            int ordinal = order.ordinal();
            int textResId;
            // MEMORY (ordinal 0) and TAP (ordinal 1) each pick a message; any added
            // GardaTecOrder constant throws until it gets a string here.
            if (ordinal != 0) {
              if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
              }
              textResId = R.string.touch_block_order_tap;
            } else {
              textResId = R.string.touch_block_order_memory;
            }
            String value = activity.getString(textResId);
            binding.messageText.setText(value);
          }
          return unit;
        }
      case 5:
        {
          Grid2DSource grid = (Grid2DSource) hint;
          // A null grid throws here, unlike a null order in kind 4.
          Intrinsics.checkNotNullParameter(grid, "it");
          AnagramBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((FrameLayout) binding.blocksWrapper).post(() -> activity.createBoard(grid));
          return unit;
        }
      case 6:
        onUnitEvent((Unit) hint);
        return unit;
      case 7:
        onUnitEvent((Unit) hint);
        return unit;
      case 8:
        onPointEvent((MatrixPoint) hint);
        return unit;
      case 9:
        onPointEvent((MatrixPoint) hint);
        return unit;
      case 10:
        onPointEvent((MatrixPoint) hint);
        return unit;
      default:
        onUnitEvent((Unit) hint);
        return unit;
    }
  }

  /**
   * super(1) declares the lambda's arity as one argument, matching Function1.
   */
  public GardaTecCallback(GardaTecActivity activity, int kind) {
    super(1);
    this.kind = kind;
    this.activity = activity;
  }
}
