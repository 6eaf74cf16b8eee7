// Stand-in for com.ads.control.funtion.RewardCallback (ads library, not served): the rewarded ad
// callback with empty overridable methods.
package com.ads.control.funtion;

import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardCallback {
    public void onRewardedAdClosed() {
    }

    public void onRewardedAdFailedToShow(int codeError) {
    }

    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
