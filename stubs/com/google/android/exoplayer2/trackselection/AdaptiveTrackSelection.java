// Stand-in for the old ExoPlayer 2 API (ExoPlayerFactory era), which the served ExoPlayer 2.14.2 no longer has:
// com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection (only its Factory is named).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveTrackSelection {
    public static class Factory {
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
