/*
 * Contract for the clock that drives movie playback: start, pause, looping, reading or seeking the
 * play position, and a listener told of time updates and start, end, pause and resume.
 */
package com.hw.photomovie.timer;

/**
 * movie播放的计时器
 */
public interface IMovieTimer {

    public void start();

    public void pause();

    public void setLoop(boolean isLoop);

    public int getCurrentPlayTime();

    public void setCurrentPlayTime(long currentPlayTime);

    public void setMovieListener(MovieListener movieListener);


    public static interface MovieListener {

        public void onMovieUpdate(int timeStamp);

        public void onMovieStarted();

        public void onMovieEnd();

        public void onMoviedPaused();

        public void onMovieResumed();

    }
}
