package app.timer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import checks.NullChecks;

import continuations.Cancellation;

import app.dialog.LoadingDialogFragment;

import info.velreto.braintraining.ui.top.TopActivity;

import jobs.BackgroundJob;

import logging.DebugLog;

import logs.LogHolder;

import results.EmptyResult;

/**
 * Callback for a rewarded ad load started from TopActivity; on success it hands the ad to the
 * activity only while the activity is not paused.
 */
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
        NullChecks.checkParameter(loadaderror, "error");
        DebugLog debuglog = LogHolder.tree;
        loadaderror.getMessage();
        Object aobj[] = new Object[0];
        debuglog.getClass();
        // Logged with an empty argument array, so the error message is not part of the log call.
        DebugLog.logError(aobj);
        int flag = TopActivity.NO_FLAG;
        activity.getViewModel().analytics.getClass();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedad)
    {
        NullChecks.checkParameter(rewardedad, "rewardedAd");
        DebugLog debuglog = LogHolder.tree;
        Object aobj[] = new Object[0];
        debuglog.getClass();
        DebugLog.logInfo(aobj);
        TopActivity topactivity = activity;
        // The pending job is cancelled and cleared on every successful load, even when the
        // activity is paused.
        BackgroundJob pendingJob = topactivity.pendingJob;
        if(pendingJob != null)
            Cancellation.cancel(pendingJob);
        topactivity.pendingJob = null;
        // While paused, the ad is discarded, the loading dialog stays up, and no loaded event is
        // sent.
        if(!topactivity.paused)
        {
            topactivity.rewardedAd = rewardedad;
            loadingDialog.dismiss();
            HistoryViewModel viewModel = topactivity.getViewModel();
            EmptyResult unit = EmptyResult.INSTANCE;
            viewModel.rewardedAdLoadedEvent.send(unit);
        }
    }
}
