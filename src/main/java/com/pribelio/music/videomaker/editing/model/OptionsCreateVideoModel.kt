/*
 * Named option grouping CategoryOptionsCreateVideo entries, with an id, image and selection flag.
 */
package com.pribelio.music.videomaker.editing.model

data class OptionsCreateVideoModel(
    var id: Int,
    var image: Int,
    var nameOptions: String,
    var listCategory: List<CategoryOptionsCreateVideo>,
    var isSelected: Boolean
)
