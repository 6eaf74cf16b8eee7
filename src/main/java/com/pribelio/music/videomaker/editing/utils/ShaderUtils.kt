/*
 * Names each shader effect twice: once as a string key equal to its own constant name, and once as
 * an integer code. There are eighteen of each, and every string has a matching DYNAMIC_ code. The
 * codes run densely from 0 to 17 in a different order from the strings, so the two sets must be
 * paired by name, not by position.
 */
package com.pribelio.music.videomaker.editing.utils

object ShaderUtils {
    const val LIGHT_DOT_CIRLCE: String = "LIGHT_DOT_CIRLCE"
    const val LIGHT_RIVER: String = "LIGHT_RIVER"
    const val LIGHT_STAGE: String = "LIGHT_STAGE"
    const val LIGHT_TWIST: String = "LIGHT_TWIST"
    const val LIGHT_ELECTRIC_BOARD: String = "LIGHT_ELECTRIC_BOARD"
    const val LIGHT_ELECTRIC: String = "LIGHT_ELECTRIC"
    const val LIGHT_UNIVERSE: String = "LIGHT_UNIVERSE"
    const val SNOW: String = "SNOW"
    const val RAY_LIGHT_BLACK: String = "RAY_LIGHT_BLACK"
    const val FLASH_OUT: String = "FLASH_OUT"
    const val FLASH_IN: String = "FLASH_IN"
    const val GLITCH_BACKGROUND: String = "GLITCH_BACKGROUND"
    const val LIGHT_RAINBOW: String = "LIGHT_RAINBOW"
    const val SNOW_VERTICAL: String = "SNOW_VERTICAL"
    const val STAR_THROWN: String = "STAR_THROWN"
    const val HEART_CENTER: String = "HEART_CENTER"
    const val HEART_CYCLE: String = "HEART_CYCLE"
    const val HEART_ZOOMOUT: String = "HEART_ZOOMOUT"


    /**
     * Codes 0 to 4 hold the vertical snow, star and heart effects, and the light and other effects
     * follow from 5.
     */
    const val DYNAMIC_SNOW_VERTICAL: Int = 0
    const val DYNAMIC_STAR_THROWN: Int = 1
    const val DYNAMIC_HEART_CENTER: Int = 2
    const val DYNAMIC_HEART_CYCLE: Int = 3
    const val DYNAMIC_HEART_ZOOMOUT: Int = 4

    const val DYNAMIC_LIGHT_DOT_CIRLCE: Int = 5
    const val DYNAMIC_LIGHT_RIVER: Int = 6
    const val DYNAMIC_LIGHT_STAGE: Int = 7
    const val DYNAMIC_LIGHT_TWIST: Int = 8
    const val DYNAMIC_LIGHT_ELECTRIC_BOARD: Int = 9
    /**
     * UNIVERSE is 10 and ELECTRIC is 11, the reverse of their order in the string list.
     */
    const val DYNAMIC_LIGHT_UNIVERSE: Int = 10
    const val DYNAMIC_LIGHT_ELECTRIC: Int = 11
    const val DYNAMIC_SNOW: Int = 12
    const val DYNAMIC_RAY_LIGHT_BLACK: Int = 13
    const val DYNAMIC_FLASH_OUT: Int = 14
    const val DYNAMIC_FLASH_IN: Int = 15
    const val DYNAMIC_GLITCH_BACKGROUND: Int = 16
    const val DYNAMIC_LIGHT_RAINBOW: Int = 17
}
