/*
 * Forwards the outcome of a native ad load into the shared nativeDiscardEditImage LiveData: the
 * loaded NativeAd on success, null on failure.
 */
package com.pribelio.music.videomaker.editing.ui.editImage

import com.ads.control.funtion.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.pribelio.music.videomaker.editing.utils.AppConstants

class NativeBackImageAdCallback : AdCallback() {

    override fun onAdFailedToLoad(i: LoadAdError?) {
        super.onAdFailedToLoad(i)
        // postValue may be called off the main thread, and null replaces any ad posted earlier.
        AppConstants.nativeDiscardEditImage.postValue(null)

    }

    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
        super.onUnifiedNativeAdLoaded(unifiedNativeAd)
        AppConstants.nativeDiscardEditImage.postValue(unifiedNativeAd)

    }
}
