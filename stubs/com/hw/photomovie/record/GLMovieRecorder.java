// Stand-in for part of the photomovie library (com.hw.photomovie): records a movie to a video file. The real
// recorder renders with OpenGL into a MediaCodec surface, which the host can't run. This one walks the movie's
// duration at the configured frame rate on a worker thread, draws each frame with its renderer's
// drawFrame (the photo playing at that time, centred, under the overlay) at the configured size, and encodes
// the frames to H.264 with the pure-Java org.jcodec (bitrate and key-frame interval are left to jcodec).
// When music is set and is an MP3 file, its sound (cut to the video's length) is added with org.mp4parser;
// if that fails the video stays silent and getAudioRecordException tells why. Progress and finish are
// reported on the main thread.
package com.hw.photomovie.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.Codec;
import org.jcodec.common.Format;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.muxer.FileDataSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.SampleImpl;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.WrappingTrack;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;
import org.mp4parser.muxer.tracks.MP3TrackImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.AbstractList;
import java.util.List;

public class GLMovieRecorder {
    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mWidth;
    private int mHeight;
    private int mBitRate;
    private int mFrameRate = 30;
    private int mIFrameInterval;
    private String mOutputPath;
    private String mMusicPath;
    private GLSurfaceMovieRenderer mRenderer;
    private volatile Exception mAudioRecordException;

    public GLMovieRecorder(Context context) {
        mContext = context.getApplicationContext();
    }

    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval, String outputPath) {
        mWidth = width;
        mHeight = height;
        mBitRate = bitRate;
        mFrameRate = frameRate;
        mIFrameInterval = iFrameInterval;
        mOutputPath = outputPath;
    }

    public void setMusic(String musicPath) {
        mMusicPath = musicPath;
    }

    /** The renderer holding the movie to record, with its effect and overlay. */
    public void setDataSource(GLSurfaceMovieRenderer renderer) {
        mRenderer = renderer;
    }

    /** Why the music could not be added to the last recording, or null. */
    public Exception getAudioRecordException() {
        return mAudioRecordException;
    }

    public void startRecord(OnRecordListener listener) {
        mAudioRecordException = null;
        new Thread(() -> {
            boolean succeed;
            try {
                succeed = record(listener);
            } catch (Exception e) {
                e.printStackTrace();
                succeed = false;
            }
            final boolean result = succeed;
            mMainHandler.post(() -> listener.onRecordFinish(result));
        }, "GLMovieRecorder").start();
    }

    private boolean record(OnRecordListener listener) throws Exception {
        PhotoMovie movie = mRenderer == null ? null : mRenderer.getPhotoMovie();
        if (movie == null || mOutputPath == null || mWidth <= 0 || mHeight <= 0 || mFrameRate <= 0) {
            return false;
        }
        final int duration = movie.getDuration();
        int frames = (int) ((long) duration * mFrameRate / 1000);
        if (frames <= 0) {
            return false;
        }
        File output = new File(mOutputPath);
        boolean withMusic = !TextUtils.isEmpty(mMusicPath);
        File videoFile = withMusic ? new File(output.getPath() + ".video.mp4") : output;

        Bitmap frame = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        int[] pixels = new int[mWidth * mHeight];
        Picture picture = Picture.create(mWidth, mHeight, ColorSpace.RGB);
        byte[] rgb = picture.getPlaneData(0);
        SeekableByteChannel channel = NIOUtils.writableChannel(videoFile);
        try {
            SequenceEncoder encoder = new SequenceEncoder(channel, Rational.R(mFrameRate, 1), Format.MOV, Codec.H264, null);
            for (int i = 0; i < frames; i++) {
                int time = (int) ((long) i * 1000 / mFrameRate);
                mRenderer.drawFrame(canvas, mWidth, mHeight, time);
                frame.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
                for (int p = 0, b = 0; p < pixels.length; p++, b += 3) {
                    int color = pixels[p];
                    rgb[b] = (byte) (((color >> 16) & 0xff) - 128);
                    rgb[b + 1] = (byte) (((color >> 8) & 0xff) - 128);
                    rgb[b + 2] = (byte) ((color & 0xff) - 128);
                }
                encoder.encodeNativeFrame(picture);
                final int recorded = (int) ((long) (i + 1) * 1000 / mFrameRate);
                mMainHandler.post(() -> listener.onRecordProgress(Math.min(recorded, duration), duration));
            }
            encoder.finish();
        } finally {
            NIOUtils.closeQuietly(channel);
            frame.recycle();
        }
        if (withMusic) {
            try {
                addMusic(videoFile, output, frames / (double) mFrameRate);
            } catch (Exception e) {
                mAudioRecordException = e;
                if (!output.exists() || output.length() == 0) {
                    if (!videoFile.renameTo(output)) {
                        return false;
                    }
                }
            } finally {
                videoFile.delete();
            }
        }
        return output.exists() && output.length() > 0;
    }

    /** Writes {@code output}: the video's track plus the music's, cut to {@code seconds}. */
    private void addMusic(File video, File output, double seconds) throws Exception {
        Movie movie = MovieCreator.build(video.getPath());
        Track music = new MP3TrackImpl(new FileDataSourceImpl(mMusicPath));
        long[] durations = music.getSampleDurations();
        long timescale = music.getTrackMetaData().getTimescale();
        long end = 0;
        double time = 0;
        while (end < durations.length && time < seconds) {
            time += durations[(int) end] / (double) timescale;
            end++;
        }
        Track clipped = new ClippedTrack(music, 0, end);
        SampleEntry entry = music.getSampleEntries().get(0);
        // MP3TrackImpl's samples name no sample entry, which would leave the file unreadable to
        // mp4parser itself: each sample is given the track's one entry.
        movie.addTrack(new WrappingTrack(clipped) {
            @Override
            public List<Sample> getSamples() {
                List<Sample> samples = clipped.getSamples();
                return new AbstractList<Sample>() {
                    @Override
                    public Sample get(int index) {
                        return new SampleImpl(samples.get(index).asByteBuffer(), entry);
                    }

                    @Override
                    public int size() {
                        return samples.size();
                    }
                };
            }
        });
        File tmp = new File(output.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        if (!tmp.renameTo(output)) {
            tmp.delete();
            throw new java.io.IOException("can't write " + output);
        }
    }

    public interface OnRecordListener {
        void onRecordProgress(int recordedDuration, int totalDuration);

        void onRecordFinish(boolean succeed);
    }
}
