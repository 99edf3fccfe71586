// Stand-in for Google Mobile Ads (not served): told when the user earns the reward of a rewarded ad (never, here).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
