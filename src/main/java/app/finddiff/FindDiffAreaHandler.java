/*
 * Controls two frames in the activity's layout, firstView and fourthView, as a one-argument Kotlin
 * function whose kind picks the job. With kind 0, invoke takes a FindDiffRound, empties both
 * frames and calls showArea with the round's left list for firstView and its right list for
 * fourthView. With kind 1 it fades both frames in, and with any other kind it fades them out.
 * Every call returns Unit.INSTANCE. The frames are read from the activity's binding at call time,
 * so that binding must be set before the first invoke.
 */
package app.finddiff;

import android.widget.FrameLayout;

import app.binding.GameBinding;
import kotlin.Unit;
import finddiffmodel.FindDiffRound;
import kotlin.jvm.functions.Function1;
import info.velreto.braintraining.ui.games.finddiff.FindDiffActivity;
import kotlin.jvm.internal.Lambda;
import app.util.ViewUtils;

public final class FindDiffAreaHandler extends Lambda implements Function1 {
    public final int kind;
    public final FindDiffActivity activity;

    public FindDiffAreaHandler(FindDiffActivity findDiffActivity, int i10) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.kind = i10;
        this.activity = findDiffActivity;
    }

    /**
     * The Unit argument is never read; only kind decides. Both frames get identical fadeIn or
     * fadeOut arguments, so they animate as a pair. A direct call with kind 0 also ends up in the
     * fade-out branch.
     */
    public final void animateAreas(Unit unit) {
        int i10 = this.kind;
        FindDiffActivity findDiffActivity = this.activity;
        switch (i10) {
            case 1:
                GameBinding gameBinding = findDiffActivity.binding;
                FrameLayout frameLayout = (FrameLayout) gameBinding.fourthView;
                ViewUtils.fadeIn(frameLayout, 100L, 0.0f, null, 14);
                GameBinding gameBinding2 = findDiffActivity.binding;
                FrameLayout frameLayout2 = (FrameLayout) gameBinding2.firstView;
                ViewUtils.fadeIn(frameLayout2, 100L, 0.0f, null, 14);
                return;
            default:
                GameBinding gameBinding3 = findDiffActivity.binding;
                FrameLayout frameLayout3 = (FrameLayout) gameBinding3.fourthView;
                ViewUtils.fadeOut(frameLayout3, 100L, 0.0f, null, 14);
                GameBinding gameBinding4 = findDiffActivity.binding;
                FrameLayout frameLayout4 = (FrameLayout) gameBinding4.firstView;
                ViewUtils.fadeOut(frameLayout4, 100L, 0.0f, null, 14);
                return;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Any object that is not a FindDiffRound (null aside) makes this cast throw
                // ClassCastException.
                FindDiffRound findDiffRound = (FindDiffRound) obj;
                FindDiffActivity findDiffActivity = this.activity;
                GameBinding gameBinding = findDiffActivity.binding;
                ((FrameLayout) gameBinding.fourthView).removeAllViews();
                GameBinding gameBinding2 = findDiffActivity.binding;
                ((FrameLayout) gameBinding2.firstView).removeAllViews();
                GameBinding gameBinding3 = findDiffActivity.binding;
                FrameLayout frameLayout = (FrameLayout) gameBinding3.fourthView;
                findDiffActivity.showArea(findDiffRound.right, frameLayout);
                GameBinding gameBinding4 = findDiffActivity.binding;
                FrameLayout frameLayout2 = (FrameLayout) gameBinding4.firstView;
                findDiffActivity.showArea(findDiffRound.left, frameLayout2);
                return unit;
            // Kind 1 and every other kind share this path. The cast only requires obj to be Unit
            // or null, because animateAreas ignores it.
            case 1:
                animateAreas((Unit) obj);
                return unit;
            default:
                animateAreas((Unit) obj);
                return unit;
        }
    }
}
