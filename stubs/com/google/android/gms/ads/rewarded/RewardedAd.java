// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (new Google Mobile Ads API, not
// served): the type Admod.getRewardedAd() returns; none is ever loaded here.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
