// Stand-in for the old ExoPlayer 2 API (ExoPlayerFactory era), which the served ExoPlayer 2.14.2 no longer has:
// com.google.android.exoplayer2.upstream.DefaultDataSourceFactory. Holds nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
