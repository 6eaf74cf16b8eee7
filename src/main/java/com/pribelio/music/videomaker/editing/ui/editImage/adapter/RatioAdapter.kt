/*
 * Renders crop-ratio options as square tiles, each with an icon and a name, and tracks the chosen
 * one through the models' isSelected flags. onBindViewHolder fills a tile from its model, lets
 * switchStateOfItem swap in the selected or unselected icon and text color for known ids, then
 * sizes the tile from the screen width. A tap clears every flag, marks the tapped model, reports
 * it through ratioAdapterCallback and rebinds the whole list so every tile redraws its state.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ItemCropBottomEditImageBinding
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseAdapter
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolder
import com.pribelio.music.videomaker.editing.utils.ConfigValue

class RatioAdapter(context: Context, private val listCategoryModel: ArrayList<CategoryOptionsEditImageModel>) :
    BaseAdapter<CategoryOptionsEditImageModel, RatioAdapter.RatioViewHolder>(context, listCategoryModel) {
    /**
     * Holds the binding of the most recently inflated row; binding and sizing go through each
     * holder's own binding instead.
     */
    private lateinit var binding: ItemCropBottomEditImageBinding
    /**
     * Receives the tapped option; being lateinit, a tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ratioAdapterCallback: RatioAdapterCallback

    inner class RatioViewHolder(binding: ItemCropBottomEditImageBinding) :
        BaseViewHolder<ItemCropBottomEditImageBinding>(binding)

    interface RatioAdapterCallback {
        fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel)
    }

    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    /**
     * Chooses between the two drawable ids by item.isSelected and pairs each with its own text
     * color, so selected and unselected tiles differ in both icon and label color.
     */
    private fun setItemView(
        item: CategoryOptionsEditImageModel,
        holder: RatioViewHolder,
        imgSelected: Int,
        imgUnselected: Int
    ) {
        if (item.isSelected) {
            holder.binding.imgOptions.setImageDrawable(getDrawableResource(imgSelected))
            holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.button_start_color))

        } else {
            holder.binding.imgOptions.setImageDrawable(getDrawableResource(imgUnselected))
            holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.color_text_edit_image))
        }
    }

    /**
     * Integer division spreads the screen width over all items, e.g. a width of 1080 with 5 ratios
     * gives 216 px square tiles, and any remainder pixels stay unused.
     */
    private fun setViewSize(binding: ItemCropBottomEditImageBinding) {
        val size: Int = ConfigValue.WIDTH_SCREEN / itemCount
        binding.layoutOptions.layoutParams.width = size
        binding.layoutOptions.layoutParams.height = size
    }

    // Ids 8..12: original, 1:1, 3:2, 3:4 and 9:16 crop ratios
    private fun switchStateOfItem(item: CategoryOptionsEditImageModel, holder: RatioViewHolder) {
        // An id outside 8..12 matches no branch, so its tile keeps the icon set from data.image
        // and whatever text color the recycled view already had.
        when (item.id) {
            8 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_crop_ratio_original_selected,
                    R.drawable.ic_crop_ratio_original_unselected
                )
            }
            9 -> {
                setItemView(item, holder, R.drawable.ic_crop_ratio_11_selected, R.drawable.ic_crop_ratio_11_unselected)

            }
            10 -> {
                setItemView(item, holder, R.drawable.ic_crop_ratio_32_selected, R.drawable.ic_crop_ratio_32_unselected)
            }
            11 -> {
                setItemView(item, holder, R.drawable.ic_crop_ratio_34_selected, R.drawable.ic_crop_ratio_34_unselected)

            }
            12 -> {
                setItemView(
                    item,
                    holder,
                    R.drawable.ic_crop_ratio_916_selected,
                    R.drawable.ic_crop_ratio_916_unselected
                )

            }
        }
    }

    override fun getItemCount(): Int {
        return listCategoryModel.size
    }

    override fun onBindViewHolder(holder: RatioViewHolder, position: Int) {
        val data = listCategoryModel[position]
        // Default icon from the model; for ids 8..12 switchStateOfItem replaces it right after.
        holder.binding.imgOptions.setImageDrawable(AppCompatResources.getDrawable(context, data.image))
        holder.binding.txtOptions.text = data.nameCategory
        switchStateOfItem(data, holder)
        setViewSize(holder.binding)
        holder.binding.layoutOptions.setOnClickListener {
            // Clearing every flag first leaves exactly one selected model after the tap, even if
            // several were set before.
            for (item in listCategoryModel) {
                item.isSelected = false
            }
            data.isSelected = true
            ratioAdapterCallback.onItemOptionsClickListener(data)
            // A full rebind is needed because the previously selected tile lives in another holder
            // and must also redraw.
            notifyDataSetChanged()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatioViewHolder {
        binding = ItemCropBottomEditImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return RatioViewHolder(binding)
    }
}
