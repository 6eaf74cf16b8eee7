package com.pribelio.music.videomaker.editing;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Host fix: Robolectric's network infos carry no type name, which a device always gives
 * (AppConstants.haveNetworkConnection reads it). Registered for every test in robolectric.properties.
 */
@Implements(NetworkInfo.class)
public class ShadowNetworkTypeName extends ShadowNetworkInfo {
    @Implementation
    protected String getTypeName() {
        return getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
