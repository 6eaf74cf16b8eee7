// Stand-in for part of the photomovie library (com.hw.photomovie): the base of the dynamic effect filters.
// Plain: a filter carries its effect key; the shader it stands for can't run on the host.
// The filters, one per effect key: SnowVerticalFilter, StarThrownFilter, HeartCenterFilter, HeartCycleFilter,
// HeartZoomOutFilter, LightDotCircleFilter, LightRiverFilter, LightStageFilter, LightTwistFilter,
// LightElectricBoardFilter, LightElectricFilter, LightUniverseFilter, SnowFilter, RayLightBlackFilter,
// FlashOutFilter, FlashInFilter, GlitchBackgroundFilter, LightRainbowFilter.
package com.hw.photomovie.moviefilter;

public abstract class BaseMovieFilter implements IMovieFilter {
    private final String mKey;

    protected BaseMovieFilter(String key) {
        mKey = key;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + mKey + ")";
    }
}
