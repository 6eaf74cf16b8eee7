// Stand-in for part of the photomovie library (com.hw.photomovie): an animation a segment drives by progress.
package com.hw.photomovie.segment.animation;

public abstract class SegmentAnimation {
    /** Moves the animation to {@code progress} (0..1). */
    public abstract void update(float progress);
}
