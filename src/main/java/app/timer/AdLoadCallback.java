/*
 * Handles the result of a rewarded ad load started for TopActivity. A failed load is logged with a
 * fixed message and goes no further, so the activity's state is left as it was. A successful load
 * always cancels and clears the activity's pendingJob. Only when the activity is not paused does
 * it keep the ad, dismiss the loading dialog and fire rewardedAdLoadedEvent on the view model.
 */
package app.timer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;


import app.dialog.LoadingDialogFragment;

import info.velreto.braintraining.ui.top.TopActivity;

import kotlinx.coroutines.Job;

import timber.log.Timber;


import kotlin.Unit;

public final class AdLoadCallback extends RewardedAdLoadCallback
{

    public final TopActivity activity;
    public final LoadingDialogFragment loadingDialog;

    public AdLoadCallback(TopActivity topActivity, LoadingDialogFragment loadingdialogfragment)
    {
        super();
        activity = topActivity;
        loadingDialog = loadingdialogfragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadaderror)
    {
        Intrinsics.checkNotNullParameter(loadaderror, "error");
        Timber.Forest debuglog = Timber.Forest;
        loadaderror.getMessage();
        Object aobj[] = new Object[0];
        debuglog.getClass();
        Timber.Forest.e("rewarded ad failed to load", aobj);
        int flag = TopActivity.NO_FLAG;
        activity.getViewModel().analytics.getClass();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedad)
    {
        Intrinsics.checkNotNullParameter(rewardedad, "rewardedAd");
        Timber.Forest debuglog = Timber.Forest;
        Object aobj[] = new Object[0];
        debuglog.getClass();
        Timber.Forest.i("rewarded ad loaded", aobj);
        TopActivity topactivity = activity;
        Job pendingJob = topactivity.pendingJob;
        // The pending job is cancelled and cleared even while paused, so it cannot run after an ad
        // has arrived.
        if(pendingJob != null)
            pendingJob.cancel(null);
        topactivity.pendingJob = null;
        // While paused, the loaded ad is dropped and the loading dialog stays open.
        if(!topactivity.paused)
        {
            topactivity.rewardedAd = rewardedad;
            loadingDialog.dismiss();
            HistoryViewModel viewModel = topactivity.getViewModel();
            Unit unit = Unit.INSTANCE;
            viewModel.rewardedAdLoadedEvent.setValue(unit);
        }
    }
}
