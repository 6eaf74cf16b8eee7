/*
 * Declares one callback, onPlay, receiving a MusicModel and an integer position.
 */
package com.pribelio.music.videomaker.editing.utils.callbacks

import com.pribelio.music.videomaker.editing.model.MusicModel

interface IClickMusicItem {
    fun onPlay(musicModel: MusicModel,positionChanged:Int)
}
