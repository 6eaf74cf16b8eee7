/*
 * Shows a grid of selectable Style tiles (effects, dynamic effects, masks, frames or transitions)
 * and reports taps to a host callback. The host supplies the list with setEffectList, which also
 * builds one shared set of image layout params. The host writes the selection fields directly.
 * Each bind compares the row's icon and key against those fields to pick a bordered or transparent
 * background. A tap on a highlighted tile clears its selection inside the adapter. A tap on any
 * other tile only notifies the callback, so the host must write the new selection itself.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ItemTabEffectBinding
import com.pribelio.music.videomaker.editing.model.Style
import com.pribelio.music.videomaker.editing.utils.ConfigValue

class EffectListAdapter(private val context: Context) :
    RecyclerView.Adapter<EffectListAdapter.EffectListViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and no row binds before setEffectList has assigned both
     * the list and the lateinit layoutParams.
     */
    private var effectList: List<Style> = mutableListOf()
    private var oldPosition = -1
    private var optionPosition = -1

    var effectListAdapterCallback: EffectListAdapterCallback? = null
    private lateinit var layoutParams: RelativeLayout.LayoutParams
    /**
     * The selection is four icon ids and one transition key, compared against every row on each
     * bind; clicking a selected tile resets the matching id to 0 and the key to "".
     */
    var effectSelected = 0
    var effectDynamicSelected = 0
    var maskSelected = 0
    var transitionSelected = ""
    var frameSelected = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: EffectListViewHolder, position: Int) {
        holder.bind(effectList[position])

        val data = effectList[position]

        // Every row gets the same LayoutParams instance from setEffectList, so the current
        // option's WRAP_CONTENT or MATCH_PARENT choice applies to all images at once.
        holder.binding.imgItem.layoutParams = layoutParams

        // A row is highlighted when its icon equals any of the four selected ids or its key equals
        // transitionSelected; both branches use the same border drawable.
        if (data.icon == effectSelected || data.icon == maskSelected || data.icon == frameSelected || data.icon == effectDynamicSelected) {
            holder.binding.layoutStyle.setBackgroundResource(R.drawable.bg_border_10dp)
        } else if (data.key == transitionSelected) {
            holder.binding.layoutStyle.setBackgroundResource(R.drawable.bg_border_10dp)
        } else {
            holder.binding.layoutStyle.setBackgroundResource(R.drawable.bg_card_transparent)
        }
        holder.binding.layoutStyle.setOnClickListener {
            // Clicking an already selected item clears its selection
            if (data.key == transitionSelected ||
                (data.icon == effectSelected ||
                        data.icon == maskSelected) || data.icon == frameSelected || data.icon == effectDynamicSelected
            ) {
                // Only the first matching field is cleared, in the order effect, mask, frame,
                // dynamic. For example, with effectSelected = 7 and a tapped icon of 7,
                // effectSelected becomes 0 and the callback gets isSelect = false.
                when {
                    data.icon == effectSelected -> {
                        effectSelected = 0
                    }
                    data.icon == maskSelected -> {
                        maskSelected = 0
                    }
                    data.icon == frameSelected -> {
                        frameSelected = 0
                    }
                    data.icon == effectDynamicSelected -> {
                        effectDynamicSelected = 0
                    }
                }
                // Cleared on every deselect, even when the match came from an icon id and not from
                // the key.
                transitionSelected = ""
                effectListAdapterCallback?.onItemStyleClickListener(data, false, position)
            } else {
                // The adapter records nothing here; the new selection only shows once the host
                // sets the matching field.
                effectListAdapterCallback?.onItemStyleClickListener(data, true, position)
            }

            // Rebinds every row so the highlight and each captured click position follow the
            // changed selection.
            notifyDataSetChanged()
        }
    }

    inner class EffectListViewHolder(val binding: ItemTabEffectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(style: Style) {
            binding.imgItem.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    style.icon
                )
            )

            // When a background is set it replaces the icon drawable loaded just above, since both
            // target imgItem.
            if (style.background != null) {
                binding.imgItem.apply {
                    setImageDrawable(ContextCompat.getDrawable(this@EffectListAdapter.context, style.background!!))
                }
            }

        }
    }

    private fun setViewSize(holder: EffectListViewHolder) {
        val mBinding = holder.binding
        // A square tile 13% of the screen width, for example 1080 × 0.13 = 140.4, truncated to 140
        // px.
        val sizeLayoutStyle = ConfigValue.WIDTH_SCREEN * 0.13f
        mBinding.layoutStyle.layoutParams.width = sizeLayoutStyle.toInt()
        mBinding.layoutStyle.layoutParams.height = sizeLayoutStyle.toInt()
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectListViewHolder {
        val view =
            ItemTabEffectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = EffectListViewHolder(view)
        setViewSize(holder)
        return holder

    }

    override fun getItemCount() = effectList.size

    interface EffectListAdapterCallback {
        fun onItemStyleClickListener(style: Style, isSelect: Boolean, position: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetSelectedItem(transitionSelected: String) {
        this.transitionSelected = transitionSelected
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEffectList(effectList: List<Style>, optionPosition: Int) {
        this.optionPosition = optionPosition
        // Option 0 uses WRAP_CONTENT; every other option uses MATCH_PARENT.
        layoutParams = if (optionPosition == 0) {
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        } else {
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        }
        // RelativeLayout.TRUE enables centring.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        // Resets the stored position, then swaps the list and redraws everything under the new
        // layout params.
        oldPosition = -1
        this.effectList = effectList
        notifyDataSetChanged()
    }
}
