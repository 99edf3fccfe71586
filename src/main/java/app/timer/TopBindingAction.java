/*
 * No-argument Kotlin function whose index picks one of two actions on TopActivity's view binding.
 * Index 0 hides binding.responseView, and any other index loads a fresh ad request into
 * binding.gameView. invoke runs doInvoke and returns Unit for every index.
 */
package app.timer;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ResultBinding;

import kotlin.jvm.functions.Function0;

import info.velreto.braintraining.ui.top.TopActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TopBindingAction extends Lambda
        implements Function0
{

    /**
     * Set at construction and never changed; only the value 0 is treated differently from the
     * rest.
     */
    public final int index;
    public final TopActivity activity;

    public TopBindingAction(TopActivity topActivity, int i)
    {
        super(0);
        index = i;
        activity = topActivity;
    }

    /**
     * Reading binding before the activity has set it throws UninitializedPropertyAccessException
     * in either branch.
     */
    public final void doInvoke()
    {
        switch(index) {
            default: {
                ResultBinding binding = activity.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BaseAdView adView = (AdView)binding.gameView;
                ((AdManager)activity.consentManager.getValue()).getClass();
                // consentManager.getValue is called before the request is built; the request
                // itself comes from the static AdManager.newAdRequest.
                adView.loadAd(AdManager.newAdRequest());
                break;
            }

            case 0: {
                ResultBinding binding = activity.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = (View)binding.responseView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.shade");
                // 8 is View.GONE, so the view also gives up the space it took in the layout.
                view.setVisibility(8);
                break;
            }
        }
    }

    @Override
    public final Object invoke()
    {
        Unit unit = Unit.INSTANCE;
        switch(index) {
            case 0:
                doInvoke();
                return unit;
            default:
                doInvoke();
                return unit;
        }
    }
}
