package app.reward;

import androidx.lifecycle.ViewModelKt;

import app.timer.DateSaveJob;
import app.timer.HistoryViewModel;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import info.velreto.braintraining.ui.top.TopActivity;
import java.util.Date;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The reward of the top screen's rewarded ad: the watch is recorded for the day shown in the game
 * history dialog, whose games open once the ad is dismissed (FullScreenAdCallback).
 */
public final class OnRewardListener implements OnUserEarnedRewardListener {
    public final TopActivity activity;

    public OnRewardListener(TopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        HistoryViewModel viewModel = activity.getViewModel();
        Date date = viewModel.summaryDate;
        if (date != null) {
            viewModel.isRewardEarned = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateSaveJob(viewModel, date, null));
        }
    }
}
