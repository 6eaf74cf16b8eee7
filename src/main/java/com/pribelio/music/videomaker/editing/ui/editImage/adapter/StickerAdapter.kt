/*
 * Shows sticker-type icons, one per model, and records the tapped one as the only selected model.
 * onBindViewHolder sets each icon from the model's image and attaches a click handler that clears
 * every isSelected flag, marks the tapped model, reports it through stickerAdapterCallback and
 * rebinds the whole list.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.pribelio.music.videomaker.editing.databinding.ItemEmojiTabStickerBinding
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseAdapter
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolder
import com.pribelio.music.videomaker.editing.utils.ConfigValue

class StickerAdapter(
    context: Context,
    private val listTypeOfStickerModel: ArrayList<CategoryOptionsEditImageModel>
) :
    BaseAdapter<CategoryOptionsEditImageModel, StickerAdapter.StickerViewHolder>(context, listTypeOfStickerModel) {
    private lateinit var binding: ItemEmojiTabStickerBinding
    /**
     * Must be assigned before the first tap; being lateinit, an earlier tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stickerAdapterCallback: StickerAdapterCallback

    inner class StickerViewHolder(binding: ItemEmojiTabStickerBinding) :
        BaseViewHolder<ItemEmojiTabStickerBinding>(binding)

    interface StickerAdapterCallback {
        fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel)
    }

    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    /**
     * Picks the selected or unselected drawable from item.isSelected and puts it on the emoji
     * icon; unlike the ratio tiles, no text color changes.
     */
    private fun setItemView(
        item: CategoryOptionsEditImageModel,
        holder: StickerViewHolder,
        imgSelected: Int,
        imgUnselected: Int
    ) {
        if (item.isSelected) {
            holder.binding.imgTypeOfEmoji.setImageDrawable(getDrawableResource(imgSelected))
        } else {
            holder.binding.imgTypeOfEmoji.setImageDrawable(getDrawableResource(imgUnselected))
        }
    }

    /**
     * The square side is the screen width divided by the item count with integer division, e.g.
     * 1080 across 4 types gives 270 px, applied to the icon in the binding field, the one inflated
     * last.
     */
    private fun setViewSize() {
        val size: Int = ConfigValue.WIDTH_SCREEN / itemCount
        binding.imgTypeOfEmoji.layoutParams.width = size
        binding.imgTypeOfEmoji.layoutParams.height = size
    }

    private fun switchStateOfItem(item: CategoryOptionsEditImageModel, holder: StickerViewHolder) {
        item.id
    }

    override fun getItemCount(): Int {
        return listTypeOfStickerModel.size
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val data = listTypeOfStickerModel[position]
        // The icon comes straight from data.image, so what is shown here does not depend on
        // isSelected.
        holder.binding.imgTypeOfEmoji.setImageDrawable(AppCompatResources.getDrawable(context, data.image))
        switchStateOfItem(data, holder)
        holder.binding.imgTypeOfEmoji.setOnClickListener {
            for (item in listTypeOfStickerModel) {
                item.isSelected = false
            }
            data.isSelected = true
            stickerAdapterCallback.onItemOptionsClickListener(data)
            // Rebinds every row so all items pick up the updated flags.
            notifyDataSetChanged()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        binding = ItemEmojiTabStickerBinding.inflate(LayoutInflater.from(context), parent, false)
        return StickerViewHolder(binding)
    }
}
