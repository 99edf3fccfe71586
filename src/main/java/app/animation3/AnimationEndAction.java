package app.animation3;

import android.view.animation.Animation;

import ac.SortCardView;

import app.sybefen.ObviViaViewModel;
import app.sybefen.DelayedStateJob;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;

import app.raldavik.view.RaldaVikBlock;

import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.util.ViewUtils;

import app.route.view.RouteMoveButton;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind decides what this_$iv must be. If it holds the wrong type for the kind, the cast fails when
 * the animation ends.
 */
public final class AnimationEndAction implements Animation.AnimationListener {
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
                // Kind 0 resumes only while the continuation is still active. Kind 1 resumes
                // without checking its state.
                if (CancellableContinuationImpl.g.get(it$iv) instanceof NotCompleted) {
                    it$iv.resumeWith(it);
                }
                return;
            case 1:
                ((Continuation) this.this_$iv).resumeWith(it);
                return;
            case 2:
                ObviViaResultActivity obviViaResultActivity$iv = (ObviViaResultActivity) this.this_$iv;
                KProperty[] delegatedProperties = ObviViaResultActivity.$$delegatedProperties;
                ObviViaViewModel it$iv2 = obviViaResultActivity$iv.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(it$iv2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStateJob(it$iv2, null));
                return;
            case 3:
                ((RaldaVikBlock) this.this_$iv).setErased(false);
                return;
            case 4:
                // Starts the button's move after a 100 ms delay.
                ViewUtils.removeDelayed((RouteMoveButton) this.this_$iv, 100L);
                return;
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
