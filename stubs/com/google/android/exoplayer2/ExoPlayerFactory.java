// Stand-in for the old ExoPlayer 2 API (ExoPlayerFactory era), which the served ExoPlayer 2.14.2 no longer has:
// com.google.android.exoplayer2.ExoPlayerFactory, the factory of the player.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector,
                                                    DefaultLoadControl loadControl) {
        return new SimpleExoPlayer();
    }
}
