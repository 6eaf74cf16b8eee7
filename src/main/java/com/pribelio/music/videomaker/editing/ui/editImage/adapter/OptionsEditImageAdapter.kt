/*
 * Shows the top-level image editing options as a row of square cells and tracks the one the user
 * picked. onBindViewHolder sets each label and default icon, switchStateOfItem applies per-id
 * icons and highlight colour, and setViewSize sizes the cell. A click clears isSelected on all
 * OptionsEditImageModel items, sets it on the clicked one, notifies
 * optionsEditImageAdapterCallback and rebinds every row. Unlike the other option rows, setItemView
 * here leaves the text colour alone for selected items, so switchStateOfItem adds the highlight
 * colour itself for the ids that need it.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ItemBottomEditImageBinding
import com.pribelio.music.videomaker.editing.model.OptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseAdapter
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolder
import com.pribelio.music.videomaker.editing.utils.ConfigValue

class OptionsEditImageAdapter(
    context: Context,
    private val listOptionsEditImageModel: ArrayList<OptionsEditImageModel>
) : BaseAdapter<OptionsEditImageModel, OptionsEditImageAdapter.OptionsEditImageViewHolder>(
    context, listOptionsEditImageModel
) {
    /**
     * Overwritten by each onCreateViewHolder, so it points at the last inflated row only; binding
     * goes through each holder's binding.
     */
    private lateinit var binding: ItemBottomEditImageBinding
    /**
     * lateinit, so it has to be assigned before any row is clicked.
     */
    lateinit var optionsEditImageAdapterCallback: OptionsEditImageAdapterCallback

    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    /**
     * Only the unselected branch sets a text colour. The selected branch changes just the icon,
     * and the caller decides the colour.
     */
    private fun setItemView(
        item: OptionsEditImageModel,
        holder: OptionsEditImageViewHolder,
        imgSelected: Int,
        imgUnselected: Int
    ) {
        if (item.isSelected) {
            holder.binding.imgOptions.setImageDrawable(getDrawableResource(imgSelected))
        } else {
            holder.binding.imgOptions.setImageDrawable(
                getDrawableResource(imgUnselected)
            )
            holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.color_text_edit_image))
        }
    }

    private fun setViewSize(binding: ItemBottomEditImageBinding) {
        // Integer division of the screen width by the row count gives square cells, e.g. 1080 / 5
        // = 216 px. Binding happens only with a non-empty list, so itemCount is never zero here.
        val sizeItem = ConfigValue.WIDTH_SCREEN / itemCount
        binding.layoutOptions.layoutParams.width = sizeItem
        binding.layoutOptions.layoutParams.height = sizeItem
    }

    private fun switchStateOfItem(item: OptionsEditImageModel, holder: OptionsEditImageViewHolder) {
        when (item.id) {
            // For ids 0 and 4 the highlight colour is applied after setItemView, because
            // setItemView does not colour the selected state.
            0 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_edit_image_filter_selected,
                    R.drawable.ic_edit_image_filter_unselected
                )
                if (item.isSelected) {
                    holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.button_start_color))
                }
            }
            // Ids 1, 2 and 3 pass the same drawable for both states, so their icon does not change
            // with selection and no highlight colour is applied.
            1 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_edit_image_adjust_unselected,
                    R.drawable.ic_edit_image_adjust_unselected
                )

            }
            2 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_edit_image_crop_unselected,
                    R.drawable.ic_edit_image_crop_unselected
                )

            }
            3 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_edit_image_smallcaps_unselected,
                    R.drawable.ic_edit_image_smallcaps_unselected
                )

            }
            4 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_edit_image_emoji_happy_selected,
                    R.drawable.ic_edit_image_emoji_happy_unselected
                )
                if (item.isSelected) {
                    holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.button_start_color))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listOptionsEditImageModel.size
    }

    override fun onBindViewHolder(holder: OptionsEditImageViewHolder, position: Int) {
        // Selection state comes from the model, so rows rebound after scrolling show the correct
        // highlight.
        val item = listOptionsEditImageModel[position]
        // This is the default icon; switchStateOfItem overrides it for ids 0 to 4.
        holder.binding.imgOptions.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                item.image
            )
        )
        holder.binding.txtOptions.text = item.nameOptions
        switchStateOfItem(item, holder)
        setViewSize(holder.binding)
        // The listener captures this bind's item and is replaced on the next bind.
        holder.binding.layoutOptions.setOnClickListener {
            // Clearing all flags before setting the clicked one leaves exactly one item selected
            // when the callback runs.
            listOptionsEditImageModel.forEach {
                it.isSelected = false
            }
            item.isSelected = true
            if (optionsEditImageAdapterCallback != null)
                optionsEditImageAdapterCallback.onItemOptionsClickListener(item)
            // Rebinds all rows so that the previous selection is redrawn as unselected.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsEditImageViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        binding = ItemBottomEditImageBinding.inflate(layoutInflater, parent, false)
        // Each holder keeps its own binding.
        return OptionsEditImageViewHolder(binding)
    }

    inner class OptionsEditImageViewHolder(binding: ItemBottomEditImageBinding) :
        BaseViewHolder<ItemBottomEditImageBinding>(binding)

    interface OptionsEditImageAdapterCallback {
        fun onItemOptionsClickListener(item: OptionsEditImageModel)
    }
}
