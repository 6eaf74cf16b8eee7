package com.pribelio.music.videomaker.editing.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the row's binding, so adapters reach its views through holder.binding.
 */
open class BaseViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
