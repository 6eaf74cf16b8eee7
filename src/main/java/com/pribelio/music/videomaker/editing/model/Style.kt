/*
 * Keyed style entry with an icon Int and an optional background Int.
 */
package com.pribelio.music.videomaker.editing.model

data class Style(
    var key: String,
    var icon: Int,
    var background: Int?
)
