/*
 * Base RecyclerView view holder over a data-binding layout; subclasses override onBind, which does
 * nothing by default.
 */
package com.pribelio.music.videomaker.editing.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolderV2<T : ViewDataBinding>(binding: T) : RecyclerView.ViewHolder(binding.root) {
    open fun onBind(item: Any, position: Int) {}
}
