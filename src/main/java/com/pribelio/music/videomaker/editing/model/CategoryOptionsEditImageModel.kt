/*
 * Category entry with an id, image Int, name and a mutable selection flag.
 */
package com.pribelio.music.videomaker.editing.model

data class CategoryOptionsEditImageModel(
    var id: Int,
    var image: Int,
    var nameCategory: String,
    var isSelected: Boolean
)
