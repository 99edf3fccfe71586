/*
 * Applies view-model updates to the activity's bound views, and the index fixed at construction
 * selects what invoke does. Index 0 shows the instruction text for an Outcome. Index 1 shows the
 * enemy hand image for a Hand. Any other index shakes the instruction, the enemy image and the
 * button row. Each branch reads the activity's binding and throws if it is still unset, so these
 * functions may only run after the binding has been assigned.
 */
package garnora.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import app.binding.ObviViaDetailBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.garnora.GarnoraActivity;

import garnora.Hand;
import garnora.Outcome;

import app.util.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * The super(1) call sets the arity to one, so this object works wherever a one-argument Kotlin
 * function is expected, and every branch returns Unit.
 */
public final class GarnoraRenderer extends Lambda implements Function1 {
    public final int index;
    public final GarnoraActivity activity;

    public GarnoraRenderer(GarnoraActivity garnoraActivity, int i10) {
        super(1);
        this.index = i10;
        this.activity = garnoraActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds the selected resource id: a string id in the outcome branch and a drawable id in
        // the hand branch.
        int orNull;
        Unit unit = Unit.INSTANCE;
        switch(this.index) {
            case 0:
                Outcome outcome = (Outcome) obj;
                // A null outcome leaves the text as it was, and the branch still returns Unit.
                if (outcome != null) {
                    ObviViaDetailBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Ordinal 0 selects the win text, 1 the lose text and 2 the draw text, so the
                    // result depends on Outcome's declaration order; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int ordinal = outcome.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                orNull = R.string.garnora_order_draw;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            orNull = R.string.garnora_order_lose;
                        }
                    } else {
                        orNull = R.string.garnora_order_win;
                    }
                    String string = this.activity.getString(orNull);
                    binding.order.setText(string);
                }
                return unit;

            case 1:
                Hand hand = (Hand) obj;
                // A null hand leaves the current image in place.
                if (hand != null) {
                    ObviViaDetailBinding binding2 = this.activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = (ImageView) binding2.enemy;
                    // Ordinal 0 shows rock, 1 scissors and 2 paper; reordering Hand would show the
                    // wrong picture and would also change the scoring table in the view model.
                    int ordinal2 = hand.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 == 2) {
                                orNull = R.drawable.garnora_paper;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            orNull = R.drawable.garnora_scissors;
                        }
                    } else {
                        orNull = R.drawable.garnora_rock;
                    }
                    imageView.setImageResource(orNull);
                }
                return unit;

            default:
                // The last branch expects a Unit signal, and this check throws if it receives
                // null.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // The binding is read and checked again before each of the three views rather than
                // once for all of them.
                ObviViaDetailBinding binding3 = this.activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView orderView = binding3.order;
                Intrinsics.checkNotNullExpressionValue(orderView, "binding.order");
                // The instruction, enemy image and button row are all shaken with the same
                // arguments, false and 15.
                ViewUtils.shake(orderView, false, 15);
                ObviViaDetailBinding binding4 = this.activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView enemyView = (ImageView) binding4.enemy;
                Intrinsics.checkNotNullExpressionValue(enemyView, "binding.enemy");
                ViewUtils.shake(enemyView, false, 15);
                ObviViaDetailBinding binding5 = this.activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout buttonsView = (LinearLayout) binding5.buttons;
                Intrinsics.checkNotNullExpressionValue(buttonsView, "binding.buttons");
                ViewUtils.shake(buttonsView, false, 15);
                return unit;
        }
    }
}
