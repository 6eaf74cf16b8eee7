package com.pribelio.music.videomaker.editing;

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
import org.mp4parser.muxer.tracks.MP3TrackImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractList;
import java.util.List;

/** MP4 and MP3 files made for a run: H.264 frames of one colour (jcodec) plus a silent MP3 sound track (mp4parser). */
public final class TestVideos {
    private static final int FPS = 10;

    private TestVideos() {
    }

    /** Writes an MP4 of {@code seconds} seconds, 160x96, in colour {@code rgb}, with sound. */
    public static File make(File file, int seconds, int rgb) throws IOException {
        file.getParentFile().mkdirs();
        File video = new File(file.getPath() + ".v.mp4");
        File sound = new File(file.getPath() + ".mp3");
        Picture picture = Picture.create(160, 96, ColorSpace.RGB);
        byte[] plane = picture.getPlaneData(0);
        for (int i = 0; i < plane.length; i += 3) {
            plane[i] = (byte) (((rgb >> 16) & 0xff) - 128);
            plane[i + 1] = (byte) (((rgb >> 8) & 0xff) - 128);
            plane[i + 2] = (byte) ((rgb & 0xff) - 128);
        }
        SeekableByteChannel channel = NIOUtils.writableChannel(video);
        try {
            SequenceEncoder encoder = new SequenceEncoder(channel, Rational.R(FPS, 1), Format.MOV, Codec.H264, null);
            for (int i = 0; i < seconds * FPS; i++) {
                encoder.encodeNativeFrame(picture);
            }
            encoder.finish();
        } finally {
            NIOUtils.closeQuietly(channel);
        }
        mp3(sound, seconds);
        Movie movie = MovieCreator.build(video.getPath());
        Track mp3 = new MP3TrackImpl(new FileDataSourceImpl(sound));
        SampleEntry entry = mp3.getSampleEntries().get(0);
        // MP3TrackImpl's samples name no sample entry, which leaves the written file unreadable by
        // mp4parser itself: each sample is given the track's one entry.
        movie.addTrack(new WrappingTrack(mp3) {
            @Override
            public List<Sample> getSamples() {
                List<Sample> samples = mp3.getSamples();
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
        try (FileOutputStream out = new FileOutputStream(file)) {
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        video.delete();
        sound.delete();
        return file;
    }

    /** Writes {@code seconds} of silent MPEG-1 Layer III frames (44.1 kHz mono 128 kbit/s, 417 bytes, 1152 samples each). */
    public static File mp3(File file, int seconds) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0xC0;
            for (int i = 0; i < seconds * 44100 / 1152; i++) {
                out.write(frame);
            }
        }
        return file;
    }

    /** The file's track of this handler ("vide" or "soun"), read back with mp4parser, or null. */
    public static Track track(File file, String handler) throws IOException {
        for (Track track : MovieCreator.build(file.getPath()).getTracks()) {
            if (handler.equals(track.getHandler())) {
                return track;
            }
        }
        return null;
    }

    /** Length of the track in seconds. */
    public static double seconds(Track track) {
        return (double) track.getDuration() / track.getTrackMetaData().getTimescale();
    }

    /** Length of the file's video track in seconds. */
    public static double videoSeconds(File file) throws IOException {
        return seconds(track(file, "vide"));
    }

    /** Whether the file has a sound track. */
    public static boolean hasSound(File file) throws IOException {
        return track(file, "soun") != null;
    }
}
