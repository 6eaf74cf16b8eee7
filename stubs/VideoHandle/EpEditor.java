// Stand-in for EpMedia's VideoHandle.EpEditor (an ffmpeg library that is not served).
// It works on MP4 tracks with the served org.mp4parser muxer and never re-encodes: clips are copied
// sample by sample (a cut starts at the video key frame at or before the asked start), and merge
// only appends tracks of the same format. The OutputOption's width, height, frame rate and bit rate
// would need re-encoding: they are kept but not applied, so the output has the inputs' size.
package VideoHandle;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AppendTrack;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EpEditor {

    /** Where and how the result is written. */
    public static class OutputOption {
        final String outPath;
        public int frameRate = 0;
        public int bitRate = 0;
        int width = 0;
        int height = 0;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /** Writes the (clipped) video to the output; runs on the calling thread. */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        ArrayList<EpVideo> one = new ArrayList<>();
        one.add(epVideo);
        merge(one, outputOption, listener);
    }

    /**
     * Appends the videos' video and sound tracks in list order into one MP4; runs on the calling
     * thread. Only the track kinds every input has are kept.
     */
    public static void merge(List<EpVideo> epVideos, OutputOption outputOption, OnEditorListener listener) {
        try {
            if (epVideos.isEmpty()) throw new IllegalArgumentException("no input");
            List<List<Track>> inputs = new ArrayList<>();
            for (EpVideo v : epVideos) inputs.add(readTracks(v));
            Movie result = new Movie();
            for (String handler : Arrays.asList("vide", "soun")) {
                List<Track> parts = new ArrayList<>();
                for (List<Track> tracks : inputs) {
                    for (Track t : tracks) {
                        if (handler.equals(t.getHandler())) {
                            parts.add(t);
                            break;
                        }
                    }
                }
                if (parts.size() == inputs.size()) {
                    result.addTrack(parts.size() == 1 ? parts.get(0) : new AppendTrack(parts.toArray(new Track[0])));
                }
            }
            if (result.getTracks().isEmpty()) throw new IllegalArgumentException("no common track");
            try (FileOutputStream out = new FileOutputStream(outputOption.outPath)) {
                new DefaultMp4Builder().build(result).writeContainer(out.getChannel());
            }
            listener.onProgress(1f);
            listener.onSuccess();
        } catch (Exception e) {
            listener.onFailure();
        }
    }

    private static List<Track> readTracks(EpVideo v) throws Exception {
        Movie movie = MovieCreator.build(v.videoPath);
        if (v.clipDuration < 0) return movie.getTracks();
        double start = v.clipStart;
        for (Track t : movie.getTracks()) {
            // Video can only start at a key frame: the cut of every track starts there.
            if ("vide".equals(t.getHandler()) && t.getSyncSamples() != null && t.getSyncSamples().length > 0) {
                start = keyFrameTimeBefore(t, start);
            }
        }
        double end = start + v.clipDuration;
        List<Track> clipped = new ArrayList<>();
        for (Track t : movie.getTracks()) {
            clipped.add(new ClippedTrack(t, sampleAt(t, start), sampleAt(t, end)));
        }
        return clipped;
    }

    /** Index of the first sample that starts at or after {@code seconds}. */
    private static long sampleAt(Track t, double seconds) {
        long timescale = t.getTrackMetaData().getTimescale();
        long[] durations = t.getSampleDurations();
        double time = 0;
        for (int i = 0; i < durations.length; i++) {
            if (time >= seconds - 1e-6) return i;
            time += (double) durations[i] / timescale;
        }
        return durations.length;
    }

    private static double keyFrameTimeBefore(Track t, double seconds) {
        long timescale = t.getTrackMetaData().getTimescale();
        long[] durations = t.getSampleDurations();
        long[] sync = t.getSyncSamples(); // 1-based sample numbers
        double time = 0, best = 0;
        int s = 0;
        for (int i = 0; i < durations.length && time <= seconds + 1e-6; i++) {
            if (s < sync.length && sync[s] == i + 1) {
                best = time;
                s++;
            }
            time += (double) durations[i] / timescale;
        }
        return best;
    }
}
