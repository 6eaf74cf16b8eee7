/*
 * Each read or write of posAdsNativeHome goes straight to SharePrefUtils; HOME_ADS is a fixed key.
 */
package com.pribelio.music.videomaker.editing.utils

object RemoteUtils {
    const val HOME_ADS: String = "home_ads"

    var posAdsNativeHome: String
        get() {
            return SharePrefUtils.getPositionAdsHome()
        }
        set(posAdsNativeHome) {
            SharePrefUtils.setPositionAdsHome(posAdsNativeHome)
        }
}
