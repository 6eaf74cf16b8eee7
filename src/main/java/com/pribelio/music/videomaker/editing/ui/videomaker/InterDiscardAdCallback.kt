/*
 * Saves the interstitial ad passed to onInterstitialLoad in the shared AppConstants.interDiscard
 * field, after the base callback runs.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

import com.ads.control.funtion.AdCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.pribelio.music.videomaker.editing.utils.AppConstants

class InterDiscardAdCallback : AdCallback() {
    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
        super.onInterstitialLoad(interstitialAd)
        AppConstants.interDiscard = interstitialAd
    }
}
