/*
 * An Animation listener whose end callback runs one of six actions on the object captured with it,
 * chosen by the kind given at construction; the start and repeat callbacks do nothing. The kind
 * decides how the captured object is cast, so a kind paired with the wrong object type fails with
 * a ClassCastException only when the animation ends.
 */
package app.animation3;

import android.view.animation.Animation;

import ac.SortCardView;

import app.sybefen.ObviViaViewModel;
import app.sybefen.DelayedStateJob;

import app.coroutine.dispatch.CancellableContinuationImpl;
import app.coroutine.dispatch.NotCompleted;

import app.raldavik.view.RaldaVikBlock;

import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;

import app.util.Unit;

import app.coroutine.Continuation;

import q7.ViewUtils;

import app.route.view.RouteMoveButton;

import app.meta.KProperty;

public final class AnimationEndAction implements Animation.AnimationListener {
    /**
     * Selects the branch in onAnimationEnd: 0 to 4 each have their own case, and any other value
     * hides a SortCardView.
     */
    public final int kind;
    public final Object this_$iv;

    public AnimationEndAction(Object obj, int kind) {
        this.kind = kind;
        this.this_$iv = obj;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Object it = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CancellableContinuationImpl it$iv = (CancellableContinuationImpl) this.this_$iv;
                // The continuation is resumed only while its state is still NotCompleted, so one
                // that has already been resumed or cancelled is left alone.
                if (CancellableContinuationImpl.g.get(it$iv) instanceof NotCompleted) {
                    it$iv.resumeWith(it);
                }
                return;
            // Kind 1 resumes without the state check that kind 0 makes.
            case 1:
                ((Continuation) this.this_$iv).resumeWith(it);
                return;
            case 2:
                ObviViaResultActivity obviViaResultActivity$iv = (ObviViaResultActivity) this.this_$iv;
                KProperty[] delegatedProperties = ObviViaResultActivity.$$delegatedProperties;
                ObviViaViewModel it$iv2 = obviViaResultActivity$iv.getViewModel();
                // Hands a new DelayedStateJob, built for the activity's view model, to the launch
                // helper; the first argument is derived from that same view model.
                b6.e_2.f0(com.bumptech.glide.d_2.F(it$iv2), null, new DelayedStateJob(it$iv2, null), 3);
                return;
            case 3:
                ((RaldaVikBlock) this.this_$iv).setErased(false);
                return;
            case 4:
                // Asks ViewUtils to start the button's move after a 100 ms delay.
                ViewUtils.startMoveDelayed((RouteMoveButton) this.this_$iv, 100L);
                return;
            // Any kind outside 0 to 4 hides the card; 8 is View.GONE.
            default:
                ((SortCardView) this.this_$iv).setVisibility(8);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
