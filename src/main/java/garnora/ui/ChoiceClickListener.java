/*
 * Routes a tap on one of the choice buttons to the activity's view model by calling onPlayerChoice
 * with a hand. The index fixed at construction selects the hand: 0 gives rock, 1 gives scissors,
 * and any other value gives paper.
 */
package garnora.ui;

import android.view.View;

import info.velreto.braintraining.ui.games.garnora.GarnoraActivity;

import garnora.Hand;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final GarnoraActivity activity;

    public ChoiceClickListener(GarnoraActivity garnoraActivity, int i10) {
        this.index = i10;
        this.activity = garnoraActivity;
    }

    @Override
    public final void onClick(View view) {
        GarnoraActivity garnoraActivity = this.activity;
        switch(this.index) {
            case 0:
                KProperty[] kPropertyArr = GarnoraActivity.delegatedProperties;
                // Throws if the listener was built with a null activity, before the view model is
                // touched.
                Intrinsics.checkNotNullParameter(garnoraActivity, "this$0");
                garnoraActivity.getViewModel().onPlayerChoice(Hand.ROCK);
                break;

            case 1:
                KProperty[] kPropertyArr2 = GarnoraActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(garnoraActivity, "this$0");
                garnoraActivity.getViewModel().onPlayerChoice(Hand.SCISSORS);
                break;

            // Every index other than 0 or 1 lands here, so paper is the fallback and not tied to
            // index 2 alone.
            default:
                KProperty[] kPropertyArr3 = GarnoraActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(garnoraActivity, "this$0");
                garnoraActivity.getViewModel().onPlayerChoice(Hand.PAPER);
        }
    }
}
