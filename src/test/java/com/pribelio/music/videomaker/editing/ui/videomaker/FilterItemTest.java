/*
 * Checks FilterItem.initFilter against a fixed list of effect keys: each key must give a filter
 * whose getKey returns that same key, and a transition key must give null.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pribelio.music.videomaker.editing.utils.FilterItem;

import org.junit.Test;

/** The dynamic effects: one movie filter for each ShaderUtils key, none for anything else. */
public class FilterItemTest {
    @Test
    public void everyEffectKeyGivesItsFilterAndOtherKeysNone() {
        // The strings must be identical to the keys initFilter accepts, because the test compares
        // getKey with the string that was passed in.
        String[] keys = {"SNOW_VERTICAL", "STAR_THROWN", "HEART_CENTER", "HEART_CYCLE", "HEART_ZOOMOUT",
                "LIGHT_DOT_CIRLCE", "LIGHT_RIVER", "LIGHT_STAGE", "LIGHT_TWIST", "LIGHT_ELECTRIC_BOARD",
                "LIGHT_UNIVERSE", "LIGHT_ELECTRIC", "SNOW", "RAY_LIGHT_BLACK", "FLASH_OUT", "FLASH_IN",
                "GLITCH_BACKGROUND", "LIGHT_RAINBOW"};
        for (String key : keys) {
            assertEquals(key, FilterItem.initFilter(key).getKey());
        }
        // A transition key is not an effect key, so no filter is created for it.
        assertNull(FilterItem.initFilter("TRANSITION_FADED"));
    }
}
