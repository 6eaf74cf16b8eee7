/*
 * Renders the bottom row of editor options as icon and label tiles, with exactly one highlighted
 * after a tap. The list it receives is shared with BaseAdapter and also read directly in
 * onBindViewHolder. Each model's isSelected flag is the only selection state. Binding picks the
 * selected or unselected icon by option id and paints the label with a gradient or with grey. A
 * click clears every flag, sets the tapped one and tells the host callback. It then rebinds all
 * rows.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ItemBottomCreateVideoBinding
import com.pribelio.music.videomaker.editing.model.OptionsCreateVideoModel
import com.pribelio.music.videomaker.editing.ui.base.BaseAdapter
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolder
import com.pribelio.music.videomaker.editing.utils.ConfigValue

class OptionsCreateVideoAdapter(
    context: Context,
    private val listOptionsCreateVideoModel: MutableList<OptionsCreateVideoModel>
) :
    BaseAdapter<OptionsCreateVideoModel, OptionsCreateVideoAdapter.OptionsCreateVideoViewHolder>(
        context, listOptionsCreateVideoModel
    ) {

    /**
     * Receives the tapped option after its isSelected flag is already set to true.
     */
    var optionsCreateVideoAdapterCallback: OptionsCreateVideoAdapterCallback? = null

    /**
     * Uses AppCompatResources so vector drawables resolve on every supported API level.
     */
    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    private fun setViewSize(holder: OptionsCreateVideoViewHolder) {
        val mBinding = holder.binding
        // Sets only the width: 1080 / 4.5 = 240 px, so about four and a half tiles fit across the
        // screen; the height stays as the layout defines it.
        val sizeLayoutStyle = ConfigValue.WIDTH_SCREEN / 4.5f
        mBinding.layoutOptions.layoutParams.width = sizeLayoutStyle.toInt()
    }

    /**
     * Overwrites the image set in onBindViewHolder for ids 0 to 5. Any other id keeps the model's
     * own image and has no selected variant.
     */
    private fun switchItemOptionsSelectedAndUnselect(
        item: OptionsCreateVideoModel,
        holder: OptionsCreateVideoViewHolder
    ) {
        // Option ids: 0 transition, 1 effect, 2 mask, 3 frame, 4 speed, 5 music
        when (item.id) {
            0 -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) {
                        getDrawableResource(R.drawable.ic_transition_selected)
                    } else {
                        getDrawableResource(R.drawable.ic_transition_unselect)
                    }
                )
            }
            1 -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) {
                        getDrawableResource(R.drawable.ic_effect_selected)
                    } else {
                        getDrawableResource(R.drawable.ic_effect_unselect)
                    }
                )
            }

            2 -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) {
                        getDrawableResource(R.drawable.ic_mask_selected)
                    } else {
                        getDrawableResource(R.drawable.ic_mask_unselect)
                    }
                )
            }

            3 -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) {
                        getDrawableResource(R.drawable.ic_frame_selected)
                    } else {
                        getDrawableResource(R.drawable.ic_frame_unselect)
                    }
                )
            }

            4 -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) {
                        getDrawableResource(R.drawable.ic_speed_selected)
                    } else {
                        getDrawableResource(R.drawable.ic_speed_unselect)
                    }
                )

            }


            5 -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) {
                        getDrawableResource(R.drawable.ic_music_selected)
                    } else {
                        getDrawableResource(R.drawable.ic_music_unselect)
                    }
                )

            }
        }

    }

    @SuppressLint("InflateParams", "UseCompatLoadingForDrawables")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsCreateVideoViewHolder {
        // Inflated with parent but not attached, so RecyclerView can add the view and apply the
        // parent's layout params.
        val view = ItemBottomCreateVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = OptionsCreateVideoViewHolder(view)
        setViewSize(holder)
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: OptionsCreateVideoViewHolder, position: Int) {
        val itemData = listOptionsCreateVideoModel[position]
        // Acts as the default image, which switchItemOptionsSelectedAndUnselect replaces for known
        // ids.
        holder.binding.imgOptions.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                itemData.image
            )
        )
        holder.binding.txtOptions.setText(itemData.nameOptions)
        switchItemOptionsSelectedAndUnselect(itemData, holder)


        if (itemData.isSelected) {
            // The gradient runs horizontally from x = 0 to the measured text width, so the label
            // spans the full start-to-end colour range; CLAMP holds the end colours past those
            // points.
            val textShader: Shader = LinearGradient(
                0f,
                0f,
                holder.binding.txtOptions.paint
                    .measureText(holder.binding.txtOptions.text.toString()),
                0f,
                context.getColor(R.color.button_start_color),
                context.getColor(R.color.button_end_color),
                Shader.TileMode.CLAMP
            )
            holder.binding.txtOptions.paint.setShader(textShader)
        } else {
            // Recycled views may still carry a shader from a selected row, so it is removed before
            // the grey colour can show.
            holder.binding.txtOptions.paint.shader = null
            holder.binding.txtOptions.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.color_grey_71
                )
            )
        }

        holder.binding.layoutOptions.setOnClickListener {
            // Single selection: every flag is cleared before the tapped one is set, so only one
            // option stays selected.
            listOptionsCreateVideoModel.forEach {
                it.isSelected = false
            }
            itemData.isSelected = true
            // The callback runs before the redraw, so the host sees the updated flags and can
            // switch panels first.
            optionsCreateVideoAdapterCallback?.onItemOptionsClickListener(itemData)
            // Every row rebinds, because both the old and the new selected tile must change their
            // icon and label style.
            notifyDataSetChanged()
        }

    }

    interface OptionsCreateVideoAdapterCallback {
        fun onItemOptionsClickListener(item: OptionsCreateVideoModel)
    }

    inner class OptionsCreateVideoViewHolder(binding: ItemBottomCreateVideoBinding) :
        BaseViewHolder<ItemBottomCreateVideoBinding>(binding)
}
