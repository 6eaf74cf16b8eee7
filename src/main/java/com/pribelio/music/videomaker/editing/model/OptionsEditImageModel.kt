/*
 * Named option with an id, image, selection flag and a nullable CategoryOptionsEditImageModel
 * list.
 */
package com.pribelio.music.videomaker.editing.model

import java.util.ArrayList

data class OptionsEditImageModel(
    var id: Int,
    var image: Int,
    var nameOptions: String,
    var listCategoryModel: ArrayList<CategoryOptionsEditImageModel>?,
    var isSelected: Boolean
)
