// Stand-in for the old ExoPlayer 2 API (ExoPlayerFactory era), which the served ExoPlayer 2.14.2 no longer has:
// com.google.android.exoplayer2.upstream.BandwidthMeter, the type AdaptiveTrackSelection.Factory takes.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
