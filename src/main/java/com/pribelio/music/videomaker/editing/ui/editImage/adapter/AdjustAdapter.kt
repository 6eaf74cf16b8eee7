/*
 * Shows the adjust options as a row of equal square cells with at most one highlighted.
 * onBindViewHolder fills each cell from its CategoryOptionsEditImageModel, then switchStateOfItem
 * picks the selected or unselected icon by id, and setViewSize sizes the cell. A click clears
 * isSelected on every model in the shared list, marks the clicked one, reports it through
 * adjustAdapterCallback and redraws every row. The selection is stored in the model objects, so it
 * survives rebinding and is visible to whoever holds the same list.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ItemBottomEditImageBinding
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseAdapter
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolder
import com.pribelio.music.videomaker.editing.utils.ConfigValue

class AdjustAdapter(
    context: Context,
    private val listCategoryModel: ArrayList<CategoryOptionsEditImageModel>
) : BaseAdapter<CategoryOptionsEditImageModel, AdjustAdapter.AdjustViewHolder>(
    context, listCategoryModel
) {
    /**
     * Each onCreateViewHolder call overwrites this, so it only ever refers to the most recently
     * inflated row; binding code works through each holder's own binding instead.
     */
    private lateinit var binding: ItemBottomEditImageBinding
    /**
     * lateinit, so it must be assigned before the first click or the listener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adjustAdapterCallback: AdjustAdapterCallback

    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    /**
     * Both branches set both the icon and the text colour, so a recycled row never keeps the
     * previous item's highlight.
     */
    private fun setItemView(
        item: CategoryOptionsEditImageModel,
        holder: AdjustViewHolder,
        imgSelected: Int,
        imgUnselected: Int
    ) {
        if (item.isSelected) {
            holder.binding.imgOptions.setImageDrawable(getDrawableResource(imgSelected))
            holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.button_start_color))
        } else {
            holder.binding.imgOptions.setImageDrawable(
                getDrawableResource(imgUnselected)
            )
            holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.color_text_edit_image))
        }
    }

    private fun setViewSize(binding: ItemBottomEditImageBinding) {
        // Integer division splits the screen width evenly: 1080 / 4 items = 270 px squares, with
        // any remainder dropped. Rows are only bound when itemCount is at least 1, so the divisor
        // is never zero here.
        val sizeItem = ConfigValue.WIDTH_SCREEN / itemCount
        binding.layoutOptions.layoutParams.width = sizeItem
        binding.layoutOptions.layoutParams.height = sizeItem
    }

    private fun switchStateOfItem(item: CategoryOptionsEditImageModel, holder: AdjustViewHolder) {
        // Ids 0 to 3 each pick an icon pair. Any other id keeps the item.image icon set in
        // onBindViewHolder and whatever text colour the row already had.
        when (item.id) {
            0 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_adjust_brightness_selected,
                    R.drawable.ic_adjust_brightness_unselected
                )
            }
            1 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_adjust_saturation_selected,
                    R.drawable.ic_adjust_saturation_unselected
                )
            }
            2 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_adjust_contrast_selected,
                    R.drawable.ic_adjust_contrast_unselected
                )
            }
            3 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_adjust_tone_selected,
                    R.drawable.ic_adjust_tone_unselected
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return listCategoryModel.size
    }

    override fun onBindViewHolder(holder: AdjustViewHolder, position: Int) {
        val item = listCategoryModel[position]
        // This is the default icon; switchStateOfItem replaces it for known ids.
        holder.binding.imgOptions.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                item.image
            )
        )
        holder.binding.txtOptions.text = item.nameCategory
        switchStateOfItem(item, holder)
        setViewSize(holder.binding)
        // The listener captures this bind's item, and each rebind installs a fresh listener.
        holder.binding.layoutOptions.setOnClickListener {
            // Clearing every flag first keeps the selection to one item, and the callback then
            // receives the clicked item already marked as selected.
            listCategoryModel.forEach {
                it.isSelected = false
            }
            item.isSelected = true
            adjustAdapterCallback.onItemOptionsClickListener(item)
            // A full refresh is needed because the previously selected row may be anywhere in the
            // list and must be redrawn as unselected.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdjustViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        binding = ItemBottomEditImageBinding.inflate(layoutInflater, parent, false)
        return AdjustViewHolder(binding)
    }

    inner class AdjustViewHolder(binding: ItemBottomEditImageBinding) :
        BaseViewHolder<ItemBottomEditImageBinding>(binding)

    interface AdjustAdapterCallback {
        fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel)
    }
}
