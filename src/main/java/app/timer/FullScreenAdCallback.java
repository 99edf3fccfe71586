/*
 * Reacts to the full-screen rewarded ad that TopActivity shows. On dismissal it checks the view
 * model's summaryDate and isRewardEarned flag, and when both allow it sends openObviViaEvent with
 * that date. On a show failure it calls TopActivity.showRewardedAdDialog instead. Either way, the
 * activity's rewardedAd reference is cleared at the end.
 */
package app.timer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import app.valvotro.ObviViaArguments;

import info.velreto.braintraining.ui.top.TopActivity;

import java.util.Date;

import timber.log.Timber;


public final class FullScreenAdCallback extends FullScreenContentCallback
{

    public final TopActivity activity;

    public FullScreenAdCallback(TopActivity topActivity)
    {
        super();
        activity = topActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        Timber.Forest debuglog = Timber.Forest;
        Object aobj[] = new Object[0];
        debuglog.getClass();
        Timber.Forest.i("rewarded ad dismissed", aobj);
        int flag = TopActivity.NO_FLAG;
        TopActivity topactivity = activity;
        HistoryViewModel historyviewmodel = topactivity.getViewModel();
        Date date = historyviewmodel.summaryDate;
        // Opens daily games only when a summary date exists and isRewardEarned is set; the flag is
        // cleared first so the screen opens once per dismissal.
        if(date != null && historyviewmodel.isRewardEarned)
        {
            historyviewmodel.isRewardEarned = false;
            ObviViaArguments arguments = new ObviViaArguments(date);
            historyviewmodel.openObviViaEvent.setValue(arguments);
        }
        // A RewardedAd can be shown only once, so the reference is dropped on dismissal whether or
        // not a reward was earned.
        topactivity.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError aderror)
    {
        Intrinsics.checkNotNullParameter(aderror, "error");
        Timber.Forest debuglog = Timber.Forest;
        aderror.getMessage();
        Object aobj[] = new Object[0];
        debuglog.getClass();
        Timber.Forest.e("rewarded ad failed to show", aobj);
        TopActivity topactivity = activity;
        // The dialog is shown before the ad is cleared; summaryDate and isRewardEarned are left
        // untouched on this path.
        TopActivity.showRewardedAdDialog(topactivity);
        topactivity.rewardedAd = null;
    }
}
