/*
 * Shows the crop options as a row of square cells and keeps the clicked one highlighted.
 * onBindViewHolder sets each cell's label and default icon, switchStateOfItem swaps in the
 * selected or unselected icon for ids 4 to 7, and setViewSize sizes the cell. A click moves the
 * isSelected flag to the clicked model in the list passed in, passes the model to
 * cropAdapterCallback and redraws all rows. cropAdapterCallback must be set before the user can
 * click.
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

class CropAdapter(
    context: Context,
    private val listCategoryModel: ArrayList<CategoryOptionsEditImageModel>
) : BaseAdapter<CategoryOptionsEditImageModel, CropAdapter.CropViewHolder>(
    context, listCategoryModel
) {
    /**
     * Reassigned on every inflation, so it holds only the newest row's binding; bound rows use
     * holder.binding.
     */
    private lateinit var binding: ItemBottomEditImageBinding
    /**
     * lateinit: it is read inside the click listener, which throws if it was never assigned.
     */
    lateinit var cropAdapterCallback: CropAdapterCallback

    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    /**
     * The selected state gets the accent colour and the selected icon; the unselected state gets
     * the default text colour and the unselected icon. Setting both in each branch resets recycled
     * rows.
     */
    private fun setItemView(
        item: CategoryOptionsEditImageModel,
        holder: CropViewHolder,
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
        // Divides the screen width by the item count, e.g. 1080 / 4 = 270 px per square, and
        // truncates the fraction. This is only reached when at least one item exists, so it never
        // divides by zero.
        val sizeItem = ConfigValue.WIDTH_SCREEN / itemCount
        binding.layoutOptions.layoutParams.width = sizeItem
        binding.layoutOptions.layoutParams.height = sizeItem
    }

    private fun switchStateOfItem(item: CategoryOptionsEditImageModel, holder: CropViewHolder) {
        // Only ids 4 to 7 are matched, so a list using other ids shows only item.image and the
        // row's previous text colour.
        when (item.id) {
            4 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_crop_canvas_selected,
                    R.drawable.ic_crop_canvas_unselected
                )
            }
            5 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_crop_rotate_left_selected,
                    R.drawable.ic_crop_rotate_left_unselected
                )
            }
            6 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_crop_flip_selected,
                    R.drawable.ic_crop_reflect_unselected
                )
            }
            7 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_crop_reflect_selected,
                    R.drawable.ic_crop_flip_unselected
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return listCategoryModel.size
    }

    override fun onBindViewHolder(holder: CropViewHolder, position: Int) {
        val item = listCategoryModel[position]
        // This is the fallback icon, which is overwritten below for matched ids.
        holder.binding.imgOptions.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                item.image
            )
        )
        holder.binding.txtOptions.text = item.nameCategory
        switchStateOfItem(item, holder)
        setViewSize(holder.binding)
        // Each bind replaces the listener, so it always acts on the item currently shown in this
        // row.
        holder.binding.layoutOptions.setOnClickListener {
            // Resetting all flags before setting one keeps a single selection; the callback sees
            // the updated state.
            listCategoryModel.forEach {
                it.isSelected = false
            }
            item.isSelected = true
            cropAdapterCallback.onItemOptionsClickListener(item)
            // Redraws every row so the old selection loses its highlight wherever it is.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        binding = ItemBottomEditImageBinding.inflate(layoutInflater, parent, false)
        return CropViewHolder(binding)
    }

    inner class CropViewHolder(binding: ItemBottomEditImageBinding) :
        BaseViewHolder<ItemBottomEditImageBinding>(binding)

    interface CropAdapterCallback {
        fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel)
    }
}
