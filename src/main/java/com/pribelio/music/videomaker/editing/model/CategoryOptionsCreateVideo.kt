/*
 * A numbered category name holding its list of Style entries.
 */
package com.pribelio.music.videomaker.editing.model

data class CategoryOptionsCreateVideo(
    val id: Int,
    var nameCategory: String,
    var listStyle: List<Style>
)
