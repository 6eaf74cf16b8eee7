package com.pribelio.music.videomaker.editing.ui.createVideo.themes;

import com.pribelio.music.videomaker.editing.ui.createVideo.lastmask.FinalMaskBitmap3D;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The transition themes. ImageCreateService cycles through a theme's effects, one effect per
 * neighbouring pair of photos.
 */
public enum THEMES {
    Shine(FinalMaskBitmap3D.EFFECT.CIRCLE_IN, FinalMaskBitmap3D.EFFECT.WIPE_LEFT,
            FinalMaskBitmap3D.EFFECT.FADE);

    private final FinalMaskBitmap3D.EFFECT[] effects;

    THEMES(FinalMaskBitmap3D.EFFECT... effects) {
        this.effects = effects;
    }

    public ArrayList<FinalMaskBitmap3D.EFFECT> getTheme() {
        return new ArrayList<>(Arrays.asList(effects));
    }
}
