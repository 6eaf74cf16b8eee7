// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (new Google Mobile Ads API, not
// served): the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
