/*
 * Routes ConcentrationActivity events to the screen through one Function1 class, where kind, fixed
 * at construction, picks the branch that invoke runs. Kind 0 updates the order text and kind 1
 * lays out the cards. Kinds 2 and 3 flip or fade the cards at given grid points, kinds 4 and 5
 * play sounds, and any other kind shakes the game area. Every call returns Unit, and the branches
 * that touch the layout need activity.binding to be assigned first.
 */
package app.memory;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.concentration.ConcentrationActivity;

import java.util.List;

import app.binding.CalendarBinding;

import flipcard.FlipCardView;

import app.geometry.MatrixPoint;

import app.matrix.Grid2DSource;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import sound.SoundPlayer;

// Callbacks of ConcentrationActivity; kind selects which one this instance is.
public final class ConcentrationListener extends Lambda implements Function1 {
    /**
     * Values from 0 to 5 have their own branches; any other value, negative or 6 and above, falls
     * to the shake branch.
     */
    public final int kind;
    public final ConcentrationActivity activity;

    public ConcentrationListener(ConcentrationActivity activity, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.invoke.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 2 flips the card view at each point, and every other kind marks the card disappeared
     * and fades its view out. Points with no entry in activity.cardViews are skipped without
     * error.
     */
    public final void highlightPoints(List points) {
        int kind = this.kind;
        ConcentrationActivity activity = this.activity;
        switch (kind) {
            case 2:
                for (MatrixPoint point : (List<MatrixPoint>) points) {
                    FlipCardView cardView = (FlipCardView) activity.cardViews.get(point);
                    if (cardView != null) {
                        cardView.flip();
                    }
                }
                return;
            default:
                for (MatrixPoint point : (List<MatrixPoint>) points) {
                    FlipCardView cardView = (FlipCardView) activity.cardViews.get(point);
                    if (cardView != null) {
                        // Set before the fade starts, so the card already reads as disappeared
                        // while the animation is still running.
                        cardView.card.isDisappeared = true;
                        ViewUtils.fadeOut(cardView, 200L, 0.0F, null, 14);
                    }
                }
                return;
        }
    }

    /**
     * The argument is ignored and only kind matters: kind 4 plays card_turn_over1 and kind 5 plays
     * piron, both at volume 0.2 with play flag 4, while anything else shakes gameArea.
     */
    public final void handleEvent(Unit it) {
        int kind = this.kind;
        ConcentrationActivity activity = this.activity;
        switch (kind) {
            case 4:
                SoundPlayer.play(activity.getSoundPlayer(), R.raw.card_turn_over1, 0.2F, 4);
                return;
            case 5:
                SoundPlayer.play(activity.getSoundPlayer(), R.raw.piron, 0.2F, 4);
                return;
            default: {
                CalendarBinding binding = activity.binding;
                // Reading binding before the activity assigns it throws
                // UninitializedPropertyAccessException naming binding; the throw null only closes
                // the branch for Java.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout gameArea = (FrameLayout) binding.gameArea;
                ViewUtils.shake(gameArea, false, 15);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ConcentrationActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // A null order leaves the text unchanged.
                Order order = (Order) o;
                if (order != null) {
                    CalendarBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView orderText = (TextView) binding.orderText;
                    int ordinal = order.ordinal();
                    int textId;
                    // Ordinal 0 is MEMORY and selects concentration_order_memory, and ordinal 1 is
                    // TAP and selects concentration_order_tap; any further enum constant would
                    // throw NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        textId = R.string.concentration_order_tap;
                    } else {
                        textId = R.string.concentration_order_memory;
                    }
                    orderText.setText(activity.getString(textId));
                }
                return unit;
            }
            case 1: {
                Grid2DSource grid = (Grid2DSource) o;
                CalendarBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.gameArea).post(() -> activity.setupCardsLayout(grid));
                return unit;
            }
            case 2:
                highlightPoints((List) o);
                return unit;
            case 3:
                highlightPoints((List) o);
                return unit;
            case 4:
                handleEvent((Unit) o);
                return unit;
            case 5:
                handleEvent((Unit) o);
                return unit;
            default:
                handleEvent((Unit) o);
                return unit;
        }
    }
}
