package com.pribelio.music.videomaker.editing.utils.selectphoto

/**
 * Sorts a photo or album list in place with the given order.
 */
object SortUtils {
    fun <T> sortList(list: ArrayList<T>, comparator: Comparator<T>) {
        list.sortWith(comparator)
    }
}
