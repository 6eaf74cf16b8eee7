// Stand-in for part of the photomovie library (com.hw.photomovie): plays a PhotoMovie through a MovieRenderer
// on the main thread's clock (a Handler on the main Looper ticks every FRAME_INTERVAL ms of uptime), with
// optional music through android.media.MediaPlayer (failures to play it are ignored). Every callback (prepare
// listener and movie listener) runs on the main thread.
package com.hw.photomovie;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.hw.photomovie.render.MovieRenderer;
import com.hw.photomovie.timer.IMovieTimer;

public class PhotoMoviePlayer {
    private static final int FRAME_INTERVAL = 40;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MovieRenderer mMovieRenderer;
    private volatile PhotoMovie mPhotoMovie;
    private IMovieTimer.MovieListener mMovieListener;
    private OnPreparedListener mOnPreparedListener;
    private boolean mLoop;
    private volatile boolean mPrepared;
    private volatile boolean mPlaying;
    private volatile int mCurrentTime;
    /** Uptime at which mCurrentTime was last set while playing. */
    private long mBaseUptime;
    private MediaPlayer mMusicPlayer;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            int duration = getDuration();
            long now = SystemClock.uptimeMillis();
            int time = mCurrentTime + (int) (now - mBaseUptime);
            mBaseUptime = now;
            if (time >= duration) {
                if (mLoop && duration > 0) {
                    time = time % duration;
                    seekMusic(time);
                } else {
                    mCurrentTime = duration;
                    drawAndReport(duration);
                    mPlaying = false;
                    pauseMusic();
                    if (mMovieListener != null) {
                        mMovieListener.onMovieEnd();
                    }
                    return;
                }
            }
            mCurrentTime = time;
            drawAndReport(time);
            mHandler.postDelayed(this, FRAME_INTERVAL);
        }
    };

    public PhotoMoviePlayer(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setMovieRenderer(MovieRenderer movieRenderer) {
        mMovieRenderer = movieRenderer;
    }

    public void setMovieListener(IMovieTimer.MovieListener movieListener) {
        mMovieListener = movieListener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    /** A new movie: the player is unprepared until prepare() has run. */
    public void setDataSource(PhotoMovie photoMovie) {
        mPhotoMovie = photoMovie;
        mPrepared = false;
        mCurrentTime = 0;
        onMain(() -> {
            stopPlayback();
            if (mMovieRenderer != null) {
                mMovieRenderer.setPhotoMovie(photoMovie);
            }
        });
    }

    /** Loads the movie's photos on the main thread, reporting onPreparing, then onPrepared (or onError with no movie). */
    public void prepare() {
        onMain(() -> {
            PhotoMovie movie = mPhotoMovie;
            if (movie == null) {
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onError(this);
                }
                return;
            }
            movie.prepare(progress -> {
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPreparing(this, progress);
                }
            });
            if (movie != mPhotoMovie) {
                return;
            }
            mPrepared = true;
            int total = movie.getPhotoSource().size();
            if (mMovieRenderer != null) {
                mMovieRenderer.drawMovieFrame(mCurrentTime);
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(this, total, total);
            }
        });
    }

    /** Plays from the current time (from the start once the end was reached). Does nothing before prepare. */
    public void start() {
        onMain(() -> {
            if (!mPrepared || mPlaying) {
                return;
            }
            boolean fromStart = mCurrentTime == 0 || mCurrentTime >= getDuration();
            if (mCurrentTime >= getDuration()) {
                mCurrentTime = 0;
            }
            mPlaying = true;
            mBaseUptime = SystemClock.uptimeMillis();
            startMusic(mCurrentTime);
            if (mMovieListener != null) {
                if (fromStart) {
                    mMovieListener.onMovieStarted();
                } else {
                    mMovieListener.onMovieResumed();
                }
            }
            mHandler.removeCallbacks(mTick);
            mHandler.post(mTick);
        });
    }

    public void pause() {
        onMain(() -> {
            if (!mPlaying) {
                return;
            }
            advanceClock();
            mPlaying = false;
            mHandler.removeCallbacks(mTick);
            pauseMusic();
            if (mMovieListener != null) {
                mMovieListener.onMoviedPaused();
            }
        });
    }

    /** Stops playback and goes back to the start. */
    public void stop() {
        onMain(() -> {
            boolean wasPlaying = mPlaying;
            stopPlayback();
            mCurrentTime = 0;
            seekMusic(0);
            if (wasPlaying && mMovieListener != null) {
                mMovieListener.onMovieEnd();
            }
        });
    }

    /** Stops, drops the movie's loaded segments and the music player; prepare() is needed again. */
    public void release() {
        onMain(() -> {
            stopPlayback();
            mCurrentTime = 0;
            mPrepared = false;
            if (mPhotoMovie != null) {
                mPhotoMovie.release();
            }
            releaseMusic();
        });
    }

    /** Plays the movie again from the start, with the music set now. */
    public void releaseAndRestart() {
        onMain(() -> {
            stopPlayback();
            mCurrentTime = 0;
            if (mPrepared) {
                start();
            }
        });
    }

    public void seekTo(int time) {
        onMain(() -> {
            int clamped = Math.max(0, Math.min(time, getDuration()));
            mCurrentTime = clamped;
            mBaseUptime = SystemClock.uptimeMillis();
            seekMusic(clamped);
            if (mPrepared) {
                drawAndReport(clamped);
            }
        });
    }

    /** Music played with the movie: a file path, or "" / null for none. Failures to load it are ignored. */
    public void setMusic(String path) {
        onMain(() -> {
            releaseMusic();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(path);
                player.setLooping(true);
                player.prepare();
                mMusicPlayer = player;
                if (mPlaying) {
                    startMusic(mCurrentTime);
                }
            } catch (Exception e) {
                player.release();
            }
        });
    }

    public int getDuration() {
        PhotoMovie movie = mPhotoMovie;
        return movie == null ? 0 : movie.getDuration();
    }

    public int getCurrentPlayTime() {
        return mCurrentTime;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    private void advanceClock() {
        if (mPlaying) {
            long now = SystemClock.uptimeMillis();
            mCurrentTime = Math.min(getDuration(), mCurrentTime + (int) (now - mBaseUptime));
            mBaseUptime = now;
        }
    }

    private void stopPlayback() {
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
        pauseMusic();
    }

    private void drawAndReport(int time) {
        if (mMovieRenderer != null) {
            mMovieRenderer.drawMovieFrame(time);
        }
        if (mMovieListener != null) {
            mMovieListener.onMovieUpdate(time);
        }
    }

    private void startMusic(int time) {
        if (mMusicPlayer == null) {
            return;
        }
        try {
            mMusicPlayer.seekTo(time);
            mMusicPlayer.start();
        } catch (Exception ignored) {
        }
    }

    private void pauseMusic() {
        if (mMusicPlayer == null) {
            return;
        }
        try {
            mMusicPlayer.pause();
        } catch (Exception ignored) {
        }
    }

    private void seekMusic(int time) {
        if (mMusicPlayer == null) {
            return;
        }
        try {
            mMusicPlayer.seekTo(time);
        } catch (Exception ignored) {
        }
    }

    private void releaseMusic() {
        if (mMusicPlayer != null) {
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
    }

    /** Runs now on the main thread, or posts there from another thread. */
    private void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mHandler.post(action);
        }
    }

    public interface OnPreparedListener {
        void onPreparing(PhotoMoviePlayer moviePlayer, float progress);

        void onPrepared(PhotoMoviePlayer moviePlayer, int prepared, int total);

        void onError(PhotoMoviePlayer moviePlayer);
    }
}
