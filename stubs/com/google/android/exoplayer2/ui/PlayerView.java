// Stand-in for the old ExoPlayer 2 API (ExoPlayerFactory era), which the served ExoPlayer 2.14.2 no longer has:
// com.google.android.exoplayer2.ui.PlayerView: a plain View that holds the player it is given and
// draws nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends View {
    private SimpleExoPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }
}
