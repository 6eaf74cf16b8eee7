// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (new Google Mobile Ads API,
// not served): only held and passed on by the app; none is ever loaded here.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
