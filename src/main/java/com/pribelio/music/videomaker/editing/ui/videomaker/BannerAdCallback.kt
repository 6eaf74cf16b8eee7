/*
 * Records an analytics event through FirebaseAnalyticsUtils each time a banner ad is clicked.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

import com.ads.control.funtion.AdCallback
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils

class BannerAdCallback : AdCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        FirebaseAnalyticsUtils.editVideoAdsBannerClick()
    }
}
