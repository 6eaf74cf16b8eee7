// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (new Google Mobile Ads API, not
// served): events of a full-screen ad, empty overridable methods.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
