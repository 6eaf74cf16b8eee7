// Stand-in for EpMedia's VideoHandle.EpVideo (the ffmpeg library is not served).
package VideoHandle;

/** One input video file for EpEditor, optionally cut to a part of it. */
public class EpVideo {
    final String videoPath;
    float clipStart = 0;
    float clipDuration = -1;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /** Keeps only {@code duration} seconds starting at {@code start} seconds. */
    public EpVideo clip(float start, float duration) {
        this.clipStart = start;
        this.clipDuration = duration;
        return this;
    }
}
