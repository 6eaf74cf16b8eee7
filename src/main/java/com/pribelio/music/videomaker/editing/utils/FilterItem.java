package com.pribelio.music.videomaker.editing.utils;

import com.hw.photomovie.moviefilter.FlashInFilter;
import com.hw.photomovie.moviefilter.FlashOutFilter;
import com.hw.photomovie.moviefilter.GlitchBackgroundFilter;
import com.hw.photomovie.moviefilter.HeartCenterFilter;
import com.hw.photomovie.moviefilter.HeartCycleFilter;
import com.hw.photomovie.moviefilter.HeartZoomOutFilter;
import com.hw.photomovie.moviefilter.IMovieFilter;
import com.hw.photomovie.moviefilter.LightDotCircleFilter;
import com.hw.photomovie.moviefilter.LightElectricBoardFilter;
import com.hw.photomovie.moviefilter.LightElectricFilter;
import com.hw.photomovie.moviefilter.LightRainbowFilter;
import com.hw.photomovie.moviefilter.LightRiverFilter;
import com.hw.photomovie.moviefilter.LightStageFilter;
import com.hw.photomovie.moviefilter.LightTwistFilter;
import com.hw.photomovie.moviefilter.LightUniverseFilter;
import com.hw.photomovie.moviefilter.RayLightBlackFilter;
import com.hw.photomovie.moviefilter.SnowFilter;
import com.hw.photomovie.moviefilter.SnowVerticalFilter;
import com.hw.photomovie.moviefilter.StarThrownFilter;

/**
 * Builds the dynamic movie filter for a ShaderUtils key. Each call makes a new filter; any other
 * key gives null, which clears the filter on the renderer.
 */
public class FilterItem {
    public static IMovieFilter initFilter(String key) {
        switch (key) {
            case ShaderUtils.SNOW_VERTICAL:
                return new SnowVerticalFilter();
            case ShaderUtils.STAR_THROWN:
                return new StarThrownFilter();
            case ShaderUtils.HEART_CENTER:
                return new HeartCenterFilter();
            case ShaderUtils.HEART_CYCLE:
                return new HeartCycleFilter();
            case ShaderUtils.HEART_ZOOMOUT:
                return new HeartZoomOutFilter();
            case ShaderUtils.LIGHT_DOT_CIRLCE:
                return new LightDotCircleFilter();
            case ShaderUtils.LIGHT_RIVER:
                return new LightRiverFilter();
            case ShaderUtils.LIGHT_STAGE:
                return new LightStageFilter();
            case ShaderUtils.LIGHT_TWIST:
                return new LightTwistFilter();
            case ShaderUtils.LIGHT_ELECTRIC_BOARD:
                return new LightElectricBoardFilter();
            case ShaderUtils.LIGHT_UNIVERSE:
                return new LightUniverseFilter();
            case ShaderUtils.LIGHT_ELECTRIC:
                return new LightElectricFilter();
            case ShaderUtils.SNOW:
                return new SnowFilter();
            case ShaderUtils.RAY_LIGHT_BLACK:
                return new RayLightBlackFilter();
            case ShaderUtils.FLASH_OUT:
                return new FlashOutFilter();
            case ShaderUtils.FLASH_IN:
                return new FlashInFilter();
            case ShaderUtils.GLITCH_BACKGROUND:
                return new GlitchBackgroundFilter();
            case ShaderUtils.LIGHT_RAINBOW:
                return new LightRainbowFilter();
            default:
                return null;
        }
    }
}
