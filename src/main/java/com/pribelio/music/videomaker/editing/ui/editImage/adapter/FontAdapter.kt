package com.pribelio.music.videomaker.editing.ui.editImage.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribelio.music.videomaker.editing.databinding.FontListItemBinding
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity

/**
 * Lists the font files of the "font" asset folder, each name shown in its own typeface. A tap
 * hands that typeface to the activity's onFontClick, then tells fontAdapterCallback.
 */
class FontAdapter(
    private val activity: PictureEditImageActivity,
    private val listFont: ArrayList<String>
) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    /**
     * Set by the activity when the text tool opens; taps before that only change the font.
     */
    var fontAdapterCallback: FontAdapterCallback? = null

    inner class FontViewHolder(val binding: FontListItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface FontAdapterCallback {
        fun onItemTextClickListener()
    }

    override fun getItemCount(): Int = listFont.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder =
        FontViewHolder(FontListItemBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val typeface = Typeface.createFromAsset(activity.assets, "font/" + listFont[position])
        holder.binding.tvFontStyle.text = listFont[position].substringBeforeLast('.')
        holder.binding.tvFontStyle.typeface = typeface
        holder.binding.rlMain.setOnClickListener {
            activity.onFontClick(typeface)
            fontAdapterCallback?.onItemTextClickListener()
        }
    }
}
