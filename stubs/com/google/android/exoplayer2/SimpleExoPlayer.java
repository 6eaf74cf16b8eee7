// Stand-in for the old ExoPlayer 2 API (ExoPlayerFactory era), which the served ExoPlayer 2.14.2 no longer has:
// com.google.android.exoplayer2.SimpleExoPlayer. It renders nothing: it keeps the prepared source,
// the play-when-ready flag and the playback state (idle until prepared, then ready).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class SimpleExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    private ExtractorMediaSource mediaSource;
    private boolean playWhenReady;

    public void prepare(ExtractorMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public int getPlaybackState() {
        return mediaSource == null ? STATE_IDLE : STATE_READY;
    }

    public void release() {
        mediaSource = null;
        playWhenReady = false;
    }
}
